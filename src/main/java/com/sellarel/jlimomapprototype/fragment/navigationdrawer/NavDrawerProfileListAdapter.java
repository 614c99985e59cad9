/*
 * Fills the rows of the navigation drawer's profile list from ProfileListItem entries. Each row
 * always shows the customer name, and shows the account name and employee id only when the item
 * has a positive customer id and a non-empty value. getView reuses recycled rows through a
 * ViewHolder kept as the row's tag, so findViewById runs only when a row is first inflated.
 */
package com.sellarel.jlimomapprototype.fragment.navigationdrawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.fragment.navigationdrawer.model.ProfileListItem;
import com.sellarel.jlimomapprototype.utils.StringUtils;

import java.util.List;

class NavDrawerProfileListAdapter extends ArrayAdapter<ProfileListItem> {

    NavDrawerProfileListAdapter(Context context, List<ProfileListItem> profileList){
        super(context, R.layout.list_item_nav_drawer_profile_list, profileList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView custNameTV;
        TextView acctNameTV;
        TextView empIdTV;

        // A null convertView means a new row, and it is tagged with its holder here. Every row
        // this adapter inflates carries a ViewHolder tag, so the else branch can read it back on
        // reuse without checking.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_nav_drawer_profile_list, null);
            custNameTV = (TextView)convertView.findViewById(R.id.list_item_nav_drawer_profile_list_cust_name);
            acctNameTV = (TextView)convertView.findViewById(R.id.list_item_nav_drawer_profile_list_acct_name);
            empIdTV = (TextView)convertView.findViewById(R.id.list_item_nav_drawer_profile_list_employee_id);
            convertView.setTag(new ViewHolder(custNameTV, acctNameTV, empIdTV));
        }else{
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            custNameTV = viewHolder.custName;
            acctNameTV = viewHolder.acctName;
            empIdTV = viewHolder.employeeId;
        }

        custNameTV.setText(getItem(position).getCustName());

        // The positive-id test keeps the account line off the "Add new profile" entry, which has
        // customer id -1. Both branches set visibility because a recycled row may still be VISIBLE
        // from the item it showed before.
        if(getItem(position).getCustId() > 0 && !StringUtils.isNullOrEmpty(getItem(position).getAccountName())){
            acctNameTV.setText(getItem(position).getAccountName());
            acctNameTV.setVisibility(View.VISIBLE);
        }else{
            acctNameTV.setVisibility(View.GONE);
        }

        // Works the same way as the account line: the employee id is hidden for id -1 or an empty
        // value, and is reset on reused rows.
        if(getItem(position).getCustId() > 0 && !StringUtils.isNullOrEmpty(getItem(position).getEmployeeId())){
            empIdTV.setText(getItem(position).getEmployeeId());
            empIdTV.setVisibility(View.VISIBLE);
        }else{
            empIdTV.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the three TextViews of one row so that reused rows skip the view lookups.
     */
    private class ViewHolder {
        TextView custName;
        TextView acctName;
        TextView employeeId;

        ViewHolder(TextView custTv, TextView acctTv, TextView employeeIdTv) {
            this.custName = custTv;
            this.acctName = acctTv;
            this.employeeId = employeeIdTv;
        }
    }
}
