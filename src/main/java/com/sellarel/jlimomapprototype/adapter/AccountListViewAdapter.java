/*
 * Binds a list of mobile accounts to list rows, each showing the account name, its display id, an
 * icon chosen by the account's comp id, and a comp id line. Each row is inflated once and then
 * reused through a ViewHolder kept in the view's tag. The debug flag read at construction decides
 * whether the comp id line is made visible.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.List;

public class AccountListViewAdapter extends ArrayAdapter<Ws_MobileAccount> {

    private LayoutInflater inflater;
    /**
     * Read once in the constructor, so a change to debug mode later is seen only by a newly built
     * adapter.
     */
    private boolean isDebugModeOn = false;

    public AccountListViewAdapter(Context context, List<Ws_MobileAccount> objects) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default row creation is not used here.
        super(context, 0, objects);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isDebugModeOn = DeviceUtils.isDebugModeOn(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Ws_MobileAccount ws_MobileAccount = getItem(position);
        ViewHolder holder;
        // A null convertView means the list has no recycled row to offer; the layout is inflated
        // and its child views are looked up once, then kept in the tag so later reuse skips
        // findViewById.
        if (convertView == null) {

            // attachToRoot is false because the list adds the row itself; the parent is passed
            // only so the row's XML layout params are applied.
            convertView = inflater.inflate(R.layout.account_list_item, parent, false);
            holder = new ViewHolder();
            holder.tvAccountName = (TrTextView) convertView.findViewById(R.id.account_name);
            holder.tvAccountDispId = (TrTextView) convertView.findViewById(R.id.account_disp_id);
            holder.acctIconIv = (ImageView) convertView.findViewById(R.id.account_icon);
            holder.tvCompId = (TrTextView) convertView.findViewById(R.id.account_comp_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When the item at this position is null, the row's views are left as they were and the
        // row is returned without being bound.
        if (ws_MobileAccount != null && this.getCount() > 0) {

            holder.tvAccountName.setFormatTrText("Name: %s", ws_MobileAccount.getAcctName());
            holder.tvAccountDispId.setFormatTrText("#: %s", ws_MobileAccount.getAccountDispId());
            holder.acctIconIv.setImageBitmap(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON,
                    ws_MobileAccount.getCompId()));
            holder.tvCompId.setFormatTrText("Comp Id: %s", ws_MobileAccount.getCompId());

            // This only turns the comp id line on; its visibility otherwise comes from the layout.
            if (isDebugModeOn) {
                holder.tvCompId.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public Ws_MobileAccount getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Caches the four child views of a row so that a recycled row can be rebound without looking
     * them up again.
     */
    public class ViewHolder {
        TrTextView tvAccountName;
        TrTextView tvAccountDispId;
        ImageView acctIconIv;
        TrTextView tvCompId;
    }
}
