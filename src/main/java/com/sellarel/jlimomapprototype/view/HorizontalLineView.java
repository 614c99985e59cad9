package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a gray horizontal line across the full width at the vertical center; the horizontal
 * counterpart of {@link VerticalLineView}, used as a divider.
 */
public class HorizontalLineView extends View {
    private final Paint paint = new Paint();

    public HorizontalLineView(Context context) {
        super(context);
        init();
    }

    public HorizontalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (height == 0 || width == 0) return;
        canvas.drawLine(0, height / 2f, width, height / 2f, paint);
    }
}
