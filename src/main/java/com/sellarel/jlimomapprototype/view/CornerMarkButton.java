package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;

/**
 * Button that marks itself as tappable with a small filled triangle in its bottom-right corner.
 * The mark is drawn until setDrawCorner(false).
 */
public class CornerMarkButton extends TrButton {
    private static final int CORNER_SIZE_DP = 10;
    private final Paint cornerPaint = new Paint();
    private final Path cornerPath = new Path();
    private boolean drawCorner = true;

    public CornerMarkButton(Context context) {
        super(context);
        init();
    }

    public CornerMarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CornerMarkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setColor(getContext().getResources().getColor(R.color.company_primary));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (!drawCorner || width == 0 || height == 0) {
            return;
        }
        int size = Math.min((int) DisplayUtils.dp2pixel(getContext(), CORNER_SIZE_DP), Math.min(width, height));
        cornerPath.reset();
        cornerPath.moveTo(width, height - size);
        cornerPath.lineTo(width, height);
        cornerPath.lineTo(width - size, height);
        cornerPath.close();
        canvas.drawPath(cornerPath, cornerPaint);
    }

    public void setDrawCorner(boolean drawCorner) {
        this.drawCorner = drawCorner;
        invalidate();
    }
}
