/*
 * Shows a dialog that lists a reservation setting's available values as round text tiles and
 * reports the tapped value, or a cancel, to a listener. setSettingDetails must be called before
 * show(), because the on-show listener rebuilds the tiles from the stored setting each time the
 * dialog appears. The tile matching the setting's current value is highlighted. Neither a tap nor
 * the cancel button closes the dialog itself, so callers decide when to call dismiss().
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSettingDetails;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.IconButton;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Value;

public class SettingValueDlg {

    public interface SettingValueDlgListener {
        void onValue(Ws_Value value);

        void onCancel();
    }

    /**
     * A no-op listener, so callers can override only the methods they need.
     */
    public static class SimpleSettingValueDlgListener implements SettingValueDlgListener {
        @Override
        public void onValue(Ws_Value value) {
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * One shared default keeps listener non-null, so the click handlers never need a null check.
     */
    private static final SimpleSettingValueDlgListener DEFAULT_LISTENER = new SimpleSettingValueDlgListener();

    private Context context;
    private Dialog dialog;
    private IconButton iconButton;
    private TrButton cancelButton;
    private LinearLayout valueContainer;

    private SettingValueDlgListener listener = DEFAULT_LISTENER;
    private ReservationSettingDetails setting;

    /**
     * Tile width and height in pixels, taken from 50 dp when the dialog is built.
     */
    private int textViewSize = 0;

    public SettingValueDlg(Context context) {
        this.context = context;
        initDialog();
    }

    protected Context getContext() {
        return context;
    }

    private void initDialog() {
        textViewSize = (int) DisplayUtils.dp2pixel(getContext(), 50);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_setting_value, null);
        iconButton = (IconButton) view.findViewById(R.id.setting_value_dlg_icon);
        cancelButton = (TrButton) view.findViewById(R.id.setting_value_dlg_cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the listener and does not dismiss.
                listener.onCancel();
            }
        });

        valueContainer = (LinearLayout) view.findViewById(R.id.setting_value_scroll_container_linear_layout);

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Clearing first stops repeated shows from adding duplicate tiles.
                valueContainer.removeAllViews();
                // A null setting leaves an empty list, with the icon still showing whatever was
                // last set.
                if (setting != null) {
                    iconButton.setIcon(setting.getIcon());

                    for (Ws_Value value : setting.getAvailableValues()) {
                        TrTextView valueTextView = new TrTextView(getContext());
                        valueTextView.setWidth(textViewSize);
                        valueTextView.setHeight(textViewSize);
                        valueTextView.setGravity(Gravity.CENTER);
                        valueTextView.setTrText(value.toString());
                        // Only a set setting whose value equals this one gets the filled circle
                        // and white text. Every other tile is black text with no background.
                        if (setting.isSet() && setting.getValue().equals(value)) {
                            valueTextView.setBackgroundResource(R.drawable.circle_background_shape);
                            valueTextView.setTextColor(Color.WHITE);
                        } else {
                            valueTextView.setTextColor(Color.BLACK);
                        }
                        valueTextView.setTextSize(20);
                        // The tag carries the value, so the click handler reads it back from the
                        // tapped view.
                        valueTextView.setTag(value);
                        valueTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Ws_Value value = (Ws_Value) view.getTag();
                                if (value != null) {
                                    listener.onValue(value);
                                }
                            }
                        });
                        valueContainer.addView(valueTextView);
                    }
                }
            }
        });
    }

    /**
     * The new setting is used on the next show, because the tiles are built in the on-show
     * listener.
     */
    public void setSettingDetails(ReservationSettingDetails details) {
        setting = details;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setSettingValueDlgListener(SettingValueDlgListener listener) {
        // Passing null restores the no-op default.
        this.listener = listener != null ? listener : DEFAULT_LISTENER;
    }

    public ReservationSettingDetails getReservationSettingDetails() {
        return setting;
    }
}
