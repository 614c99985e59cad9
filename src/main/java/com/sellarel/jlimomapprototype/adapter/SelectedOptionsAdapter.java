/*
 * Shows each ReservationSettingDetails as a bare 50 by 50 dp SettingView built in code rather than
 * inflated from a layout. A new view is configured once when it is created, and a recycled view is
 * found again through a ViewHolder on its tag. Each call then passes the current item to the
 * SettingView and returns it as the cell.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSettingDetails;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.SettingView;

import java.util.List;

public class SelectedOptionsAdapter extends ArrayAdapter<ReservationSettingDetails> {

  public SelectedOptionsAdapter(Context context, List<ReservationSettingDetails> settingList) {
    // The layout and text ids are not used by the overridden getView; only inherited ArrayAdapter
    // paths would build views from them.
    super(context, R.layout.reservation_option_layout, R.id.option_grid_option_text, settingList);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    final SettingView settingView;
    if (view == null) {
      // These settings are applied only at creation; recycled views keep them, so they must not
      // differ per item.
      settingView = new SettingView(getContext());
      settingView.setDrawBackground(false);
      settingView.setIgnoreSetState(true);
      // AbsListView.LayoutParams is used because the parent is a list or grid AdapterView. The dp
      // value is converted to pixels and the cast drops any fraction.
      settingView.setLayoutParams(new AbsListView.LayoutParams((int) DisplayUtils.dp2pixel(getContext(), 50),
          (int) DisplayUtils.dp2pixel(getContext(), 50)));

      // The SettingView is itself the returned cell, so the holder is set as its own tag and read
      // back from the recycled view.
      settingView.setTag(new ViewHolder(settingView));
    } else {
      final ViewHolder holder = (ViewHolder) view.getTag();
      settingView = holder.getSettingView();
    }
    ReservationSettingDetails details = getItem(position);
    settingView.setReservationSettingDetails(details);
    return settingView;
  }

  class ViewHolder {
    private SettingView settingView;

    public ViewHolder(SettingView settingsView) {
      this.settingView = settingsView;
    }

    public SettingView getSettingView() {
      return settingView;
    }
  }
}
