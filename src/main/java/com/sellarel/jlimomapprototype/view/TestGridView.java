/*
 * A GridView that sets its own height to 50dp per row, with a 50dp minimum, so every row gets room
 * from the item count alone. The row count rounds up: 7 items in 3 columns gives 3 rows, or 150dp.
 * An empty or missing adapter, or a column count that is not positive, falls back to 50dp.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.sellarel.jlimomapprototype.utils.DisplayUtils;

public class TestGridView extends GridView {

    public static final String TAG = TestGridView.class.getCanonicalName();

    public TestGridView(Context context) {
        super(context);
    }

    public TestGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int listCount = getAdapter() == null ? 0 : getAdapter().getCount();
        int listColumns = getNumColumns();
        int viewHeight = 0;
        if(listCount > 0 && listColumns > 0) {
            int lines = listCount / listColumns + (listCount % listColumns > 0 ? 1 : 0);
            viewHeight = (int) DisplayUtils.dp2pixel(getContext(), 50) * lines;
        }
        // The height spec is EXACTLY, so the computed height is fixed rather than limited by the
        // parent's height spec.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight > DisplayUtils.dp2pixel(getContext(), 50) ? viewHeight : (int) DisplayUtils.dp2pixel(getContext(), 50), MeasureSpec.EXACTLY));
    }

}
