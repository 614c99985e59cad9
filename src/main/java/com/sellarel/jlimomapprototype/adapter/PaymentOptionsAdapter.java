/*
 * Binds a list of PaymentObj entries to list rows that show an icon, a display string and a
 * corporate-account label. getView inflates the row layout only when no recycled view is passed
 * in, and stores the three child views in a ViewHolder set as the view's tag, so recycled rows
 * skip the findViewById lookups. The icon depends on whether PaymentUtils.isAccount accepts the
 * payment type, and the label depends on the type "CH" and the parent account display id.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.List;

@Deprecated
public class PaymentOptionsAdapter extends ArrayAdapter<PaymentObj> {
  private LayoutInflater inflater;

  public PaymentOptionsAdapter(Context context, List<PaymentObj> ccInfoObjList) {
    // Resource id 0 is passed because getView inflates its own layout and never uses
    // ArrayAdapter's default row creation.
    super(context, 0, ccInfoObjList);
    inflater = LayoutInflater.from(context);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    IconView iconView;
    TrTextView displayNumberTV;
    TrTextView corpAcctTV;
    // A recycled view was always built by the branch below, so its tag is always a ViewHolder.
    if (view == null) {
      view = inflater.inflate(R.layout.list_item_payment_options_layout, null);
      iconView = (IconView) view.findViewById(R.id.fop_list_adapter_account_icon_view);
      displayNumberTV = (TrTextView) view.findViewById(R.id.li_cc_display_number_TV);
      corpAcctTV = (TrTextView) view.findViewById(R.id.li_corp_acct_TV);
      view.setTag(new ViewHolder(iconView, displayNumberTV, corpAcctTV));
    } else {
      ViewHolder holder = (ViewHolder) view.getTag();
      iconView = holder.icon;
      displayNumberTV = holder.displayNumberTV;
      corpAcctTV = holder.corpAcctTV;
    }
    PaymentObj op = getItem(position);
    // Account types get a company icon looked up by company id; any other type loads an asset
    // named after the type, so type "XX" loads "XX.png".
    if (PaymentUtils.isAccount(op.getPaymentType())) {

      iconView.setIcon(
          IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, op.getCompId()));
    } else {
      iconView.setIcon(op.getPaymentType() + ".png");
    }
    // Alpha 00 makes the icon's back paint fully transparent.
    iconView.setBackPaintColor(Color.parseColor("#00ffffff"));

    // Every branch sets the label, including the empty one, so a recycled row never keeps the
    // previous item's text.
    if ("CH".equals(op.getPaymentType())) {
      corpAcctTV.setTrText("Corp. Account: ");
    } else if (op.getParentAcctDispId() != null && !op.getParentAcctDispId().isEmpty()) {
      corpAcctTV.setTrText(": " + op.getParentAcctDispId());
    } else {
      corpAcctTV.setTrText("");
    }

    // A null display string throws a NullPointerException here.
    if (!op.getDisplayStr().isEmpty()) {
      displayNumberTV.setTrText(op.getDisplayStr());
    } else {
      displayNumberTV.setTrText("");
    }

    return view;
  }

  @Override
  public int getCount() {
    return super.getCount();
  }

  @Override
  public PaymentObj getItem(int position) {
    return super.getItem(position);
  }

  class ViewHolder {
    IconView icon;
    TrTextView displayNumberTV;
    TrTextView corpAcctTV;

    ViewHolder(IconView icon, TrTextView displayNumberTV, TrTextView corpAcctTV) {
      this.icon = icon;
      this.displayNumberTV = displayNumberTV;
      this.corpAcctTV = corpAcctTV;
    }
  }
}
