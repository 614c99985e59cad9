/*
 * Binds ReservationSettingDetails items to cells that each show a text label and a SettingView.
 * getView inflates the cell layout only when no recycled view is passed in, and keeps both child
 * views in a ViewHolder stored as the view's tag. On every call it then writes the item's name and
 * hands the whole details object to the SettingView.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSettingDetails;
import com.sellarel.jlimomapprototype.view.SettingView;
import com.sellarel.jlimomapprototype.view.TrTextView;

import java.util.List;

public class ReservationOptionsAdapter extends ArrayAdapter<ReservationSettingDetails> {
  private LayoutInflater inflater;

  public ReservationOptionsAdapter(Context context, List<ReservationSettingDetails> settingList) {
    // getView is overridden and inflates the same layout itself, so these ids matter only to
    // inherited ArrayAdapter paths that still build views from them.
    super(context, R.layout.reservation_option_layout, R.id.option_grid_option_text, settingList);
    inflater = LayoutInflater.from(context);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    final TrTextView optionText;
    final SettingView settingView;
    if (view == null) {
      view = inflater.inflate(R.layout.reservation_option_layout, null);

      optionText = (TrTextView) view.findViewById(R.id.option_grid_option_text);
      settingView = (SettingView) view.findViewById(R.id.option_grid_option_icon);

      view.setTag(new ViewHolder(optionText, settingView));
    } else {
      final ViewHolder holder = (ViewHolder) view.getTag();
      optionText = holder.getOptionText();
      settingView = holder.getSettingView();
    }
    // Both views are rebound on every call, so a recycled cell always shows the current item and
    // never a stale one.
    ReservationSettingDetails details = getItem(position);
    optionText.setTrText(details.getName());
    settingView.setReservationSettingDetails(details);
    return view;
  }

  class ViewHolder {
    private TrTextView optionText;
    private SettingView settingView;

    public ViewHolder(TrTextView optionText, SettingView settingsView) {
      this.optionText = optionText;
      this.settingView = settingsView;
    }

    public TrTextView getOptionText() {
      return optionText;
    }

    public SettingView getSettingView() {
      return settingView;
    }
  }
}
