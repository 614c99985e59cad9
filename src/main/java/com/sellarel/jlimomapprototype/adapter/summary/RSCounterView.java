/*
 * Labelled horizontal number picker. setData fills the picker with the integers from min to max as
 * strings and selects the given value. When the user selects an entry, its index is turned back
 * into a number by adding minValue and passed to the listener, which defaults to a shared no-op.
 * Call setData before relying on picker values, because the picker has none until then.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.wefika.horizontalpicker.HorizontalPicker;

import java.util.ArrayList;
import java.util.List;

//
// Summary View -- counter
//
public class RSCounterView extends RelativeLayout {

	private HorizontalPicker picker;
	private TrTextView counterText;
	private List<String> values = new ArrayList<>();
	/**
	 * Offset that maps a picker index back to a value; kept in step with the values shown by
	 * setData.
	 */
	private int minValue = 0;
	private int maxValue = 1;
	private static final RSCounterViewListener DEFAULT_LISTENER = new RSCounterViewListener() {
		@Override
		public void onValueChanged(int value) {

		}
	};
	private RSCounterViewListener listener = DEFAULT_LISTENER;

	public RSCounterView(Context context) {
		super(context);
		init();
	}

	public RSCounterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RSCounterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.rs_counter_layout, this);

		counterText = (TrTextView) layout.findViewById(R.id.rs_counter_text);
		picker = (HorizontalPicker) layout.findViewById(R.id.rs_counter_picker);
		picker.setSideItems(3);
		picker.setOnItemSelectedListener(new HorizontalPicker.OnItemSelected() {
			@Override
			public void onItemSelected(int i) {
				// Index plus minimum gives the value. For example, with min 2, index 3 reports 5.
				listener.onValueChanged(minValue + i);
			}
		});
	}

	/**
	 * Inputs are clamped as follows. A negative min becomes 0. A max below min is raised to min. A
	 * max of 0 becomes 1. Then val is held within the range. For example, (3, 1, 7) gives the
	 * single value "3" selected. (-2, 0, 5) gives "0" and "1" with "1" selected.
	 */
	public void setData(int minV, int maxV, int val) {
		if(minV < 0) {
			minV = 0;
		}
		if(maxV < minV) {
			maxV = minV;
		}
		if(maxV == 0) {
			maxV = 1;
		}
		minValue = minV;
		maxValue = maxV;
		if(val < minV) {
			val = minV;
		} else if(val > maxV) {
			val = maxV;
		}
		// The list is reused, so it is cleared before each rebuild.
		values.clear();
		for(int i = minV; i <= maxV; i++) {
			values.add(String.valueOf(i));
		}
		picker.setValues(values.toArray(new String[values.size()]));
		// The index is converted back from the value, matching the minValue offset used in the
		// selection callback.
		picker.setSelectedItem(val - minV);
	}

	public void setCounterText(String txt) {
		if(counterText != null) {
			counterText.setTrText(txt);
		}
	}

	public void setRSCounterViewListener(RSCounterViewListener listener) {
		// Passing null restores the no-op default, so the selection handler never needs a null
		// check.
		this.listener = listener == null ? DEFAULT_LISTENER : listener;
	}

	public interface RSCounterViewListener {
		void onValueChanged(int newValue);
	}

}
