/*
 * Builds one dialog in the constructor and reuses it. Each show copies the given map into a sorted
 * entry list, puts its keys on the wheel and opens the dialog at full display width. The confirm
 * button closes the dialog and passes the value at the wheel's current position to the subscriber.
 * The entries list is shared by show and the click handler, so a wheel position only means
 * something for the list of the latest show. Without a subscriber, confirming just closes the
 * dialog.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Wheel picker for one value out of a labelled set; confirming hands the chosen value to the
 * subscriber. Labels are ordered by their values when these are comparable (0, 1, 2 ...),
 * otherwise by label.
 */
public class SingleValueWheelPickerDialog<T> {
    public static final String TAG = SingleValueWheelPickerDialog.class.getName();

    private final Context context;
    private Dialog dialog;
    private TrRobotoTextView titleTv;
    private WheelView wheelView;
    private Consumer<T> subscriber;
    /**
     * Sorted copy of the last shown map; wheel item i is entry i, which is how the confirm handler
     * turns a wheel position back into a value.
     */
    private final List<Map.Entry<String, T>> entries = new ArrayList<>();

    public SingleValueWheelPickerDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.single_value_wheel_picker_dialog_layout, null);
        titleTv = (TrRobotoTextView) root.findViewById(R.id.dialog_title);
        wheelView = (WheelView) root.findViewById(R.id.wheel_picker);
        TrButton confirmButton = (TrButton) root.findViewById(R.id.confirm_button);
        wheelView.setVisibleItems(5);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // A transparent window background replaces the default window colour behind the inflated
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The range check keeps entries.get from throwing when the wheel position is past the
            // list, for example before any show has filled it.
            int index = wheelView.getCurrentItem();
            if (subscriber != null && index >= 0 && index < entries.size()) {
                try {
                    subscriber.accept(entries.get(index).getValue());
                } catch (Exception e) {
                    Logger.print(TAG, "picked value not accepted: " + e.getMessage());
                }
            }
        });
    }

    public void setTitle(String title) {
        titleTv.setTrText(title);
    }

    public void setSubscriber(Consumer<T> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * The wheel starts on the entry whose value equals currentValue, or on the first one.
     */
    @SuppressWarnings("unchecked")
    public void show(Map<String, T> values, T currentValue) {
        if (dialog == null || values == null || values.isEmpty()) {
            return;
        }
        entries.clear();
        entries.addAll(values.entrySet());
        // With Integer values {"Two"=2, "One"=1} the wheel reads One, Two. When the two values are
        // not both Comparable, the keys are compared instead.
        entries.sort((a, b) -> a.getValue() instanceof Comparable && b.getValue() instanceof Comparable
                ? ((Comparable<Object>) a.getValue()).compareTo(b.getValue())
                : a.getKey().compareTo(b.getKey()));
        String[] labels = new String[entries.size()];
        int current = 0;
        // If several entries equal currentValue, the last one wins; with no match the wheel starts
        // at position 0.
        for (int i = 0; i < labels.length; i++) {
            labels[i] = entries.get(i).getKey();
            if (Objects.equals(entries.get(i).getValue(), currentValue)) {
                current = i;
            }
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context, labels);
        adapter.setItemResource(R.layout.wheel_text_item);
        adapter.setItemTextResource(R.id.wheel_text_item_textview);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(current);

        dialog.show();
        Point size = new Point();
        // The window is resized after show to the display width that DisplayUtils reports, and its
        // height follows the content.
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
        dialog.getWindow().setLayout(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
