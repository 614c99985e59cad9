/*
 * Shows a custom toast inflated from layout_toast. TrTextView formats the text with the given
 * params and the type sets its colour. The toast sits at the bottom of the screen, raised by a 100
 * dp offset. showError and showNotification only fix the type.
 */
package com.sellarel.jlimomapprototype.utils.reservation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class ToastUtils {
    private ToastUtils() {}

    public static void showError(Context context, String text, int duration, Object... params) {
        showToast(context, ToastType.ERROR, text, duration, params);
    }

    public static void showNotification(Context context, String text, int duration, Object... params) {
        showToast(context, ToastType.NOTIFICATION, text, duration, params);
    }

    public static void showToast(Context context, ToastType type, String text, int duration, Object... params) {
        // A null context or type throws IllegalArgumentException before anything is inflated.
        if (context == null || type == null) {
            throw new IllegalArgumentException();
        }

        LayoutInflater inflater =(LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // NOTIFICATION and WARNING keep the company_primary colour; only ERROR switches to red.
        int textColor = context.getResources().getColor(R.color.company_primary);
        switch (type) {
            case NOTIFICATION:
                break;
            case WARNING:
                break;
            case ERROR:
                textColor = Color.RED;
                break;
            default:
                throw new IllegalArgumentException();
        }

        // With a null root, the layout's own root layout attributes are not applied.
        View view = inflater.inflate(R.layout.layout_toast, null);
        TrTextView trTextView = (TrTextView)view.findViewById(R.id.layout_toast_text_view);
        trTextView.setFormatTrText(text, params);
        trTextView.setTextColor(textColor);

        Toast toast = new Toast(context);
        // The 100 goes through DisplayUtils.dp2pixel and is truncated to int to give the offset
        // above the bottom edge.
        int height = (int) DisplayUtils.dp2pixel(context, 100);
        toast.setGravity(Gravity.BOTTOM, 0, height);
        // duration goes straight to the Toast, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public enum ToastType {
        NOTIFICATION,
        WARNING,
        ERROR
    }
}
