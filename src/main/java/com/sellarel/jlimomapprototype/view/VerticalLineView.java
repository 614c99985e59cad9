/*
 * Draws a thin gray vertical line down the horizontal center, covering the top half, the bottom
 * half, the full height or nothing, plus an optional filled dot and an optional ring at the
 * vertical center. Each setter except the tablet flag stores its value and calls postInvalidate,
 * so the next onDraw reads the new state; the tablet flag only takes effect on a later redraw.
 * When the tablet flag is set, both circles are drawn at half the configured radius.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalLineView extends View {
    private Paint paint = new Paint();
    private CenterLineViewType viewType = CenterLineViewType.BOTH;
    private boolean drawCircle = false;
    private boolean drawCircleBorder = false;

    private Paint circlePaint = new Paint();
    private Paint circleBorderPaint = new Paint();
    /**
     * Radius in raw pixels, shared by the dot and the ring; nothing here scales it by screen
     * density.
     */
    private int circleRadiusPx = 20;
    private boolean isTabletSize;



    public VerticalLineView(Context context) {
        super(context);
        init();
    }

    public VerticalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);

        circlePaint.setColor(Color.GRAY);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        circleBorderPaint.setColor(Color.GRAY);
        circleBorderPaint.setAntiAlias(true);
        circleBorderPaint.setStyle(Paint.Style.STROKE);
        circleBorderPaint.setStrokeWidth(2f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startY = 0;
        int endY = 0;
        int height = getHeight();
        int width = getWidth();
        // Before layout the size is zero, so nothing is drawn.
        if (height == 0 || width == 0) return;
        int centerX = width / 2;

        switch (viewType) {
            case TOP:
                endY = height / 2;
                break;
            case BOTTOM:
                startY = height / 2;
                endY = height;
                break;
            // NONE falls through to the full-height range, but the check below skips the line, so
            // only circles can appear.
            case NONE:
                // No line drawing, but still allow circle if set
            case BOTH:
            default:
                endY = height;
                break;
        }
        if (viewType != CenterLineViewType.NONE) {
            canvas.drawLine(centerX, startY, centerX, endY, paint);
        }
        if (drawCircle) {
            if (getIsTablet()){
                // Integer division halves the radius for tablets and rounds down: 20 gives 10, and
                // 21 also gives 10.
                canvas.drawCircle(centerX, height / 2, circleRadiusPx /2, circlePaint);
            }else {
                canvas.drawCircle(centerX, height / 2, circleRadiusPx , circlePaint);
            }
        }
        // The ring is drawn after the dot, so its stroke sits on top of the fill's edge.
        if (isDrawCircleBorder()) {
            if (getIsTablet()){
                canvas.drawCircle(centerX, height / 2, circleRadiusPx /2, getCircleBorderPaint());
            }else {
                canvas.drawCircle(centerX, height / 2, circleRadiusPx , getCircleBorderPaint());
            }
        }
    }

    /**
     * postInvalidate queues the redraw on the UI thread, so these setters can be called from any
     * thread.
     */
    public void setCenterLineViewType(CenterLineViewType viewType) {
        this.viewType = viewType;
        postInvalidate();
    }

    public boolean isDrawCircle() {
        return drawCircle;
    }

    public void setDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
        postInvalidate();
    }

    public int getCircleRadiusPx() {
        return circleRadiusPx;
    }

    public void setCircleRadiusPx(int circleRadiusPx) {
        this.circleRadiusPx = circleRadiusPx;
        postInvalidate();
    }

    public boolean isDrawCircleBorder() {
        return drawCircleBorder;
    }

    public void setDrawCircleBorder(boolean drawCircleBorder) {
        this.drawCircleBorder = drawCircleBorder;
        postInvalidate();
    }

    public Paint getCircleBorderPaint() {
        return circleBorderPaint;
    }

    /**
     * The caller's Paint object is kept as given, so changes the caller later makes to it show on
     * the next redraw.
     */
    public void setCircleBorderPaint(Paint circleBorderPaint) {
        this.circleBorderPaint = circleBorderPaint;
        postInvalidate();
    }

    public void setCirclePaint(Paint circlePaint) {
        this.circlePaint = circlePaint;
        postInvalidate();
    }

    public enum CenterLineViewType {
        TOP,
        BOTTOM,
        BOTH,
        NONE
    }

    /**
     * Unboxing means a null argument throws NullPointerException, and no redraw is requested here.
     */
    public void setIsTablet(Boolean isTabletSize) {
        this.isTabletSize = isTabletSize;
    } public Boolean getIsTablet() {
        return isTabletSize;
    }

}
