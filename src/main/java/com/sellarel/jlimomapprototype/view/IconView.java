/*
 * Draws one bitmap, loaded from app assets or given directly, inside the view's padding over a
 * fill colour through IconUtils.drawIcon. onMeasure sizes the view from the bitmap's aspect ratio
 * when the parent does not fix a size. It stores the result in viewWidth and viewHeight, which
 * onDraw needs non-zero before drawing. A new bitmap from either setIcon overload triggers a new
 * layout and redraw so the size follows it.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sellarel.jlimomapprototype.utils.IconUtils;

public class IconView extends View {
    public static final String TAG = IconView.class.getName();

    private Bitmap icon = null;
    private Rect iconPlace = new Rect();
    private Paint paint = new Paint();
    private Paint iconBackPaint = new Paint();
    /**
     * Opaque white by default; passed to IconUtils.drawIcon as the colour of the back paint.
     */
    private int backPaintColor = Color.parseColor("#ffffffff");
    /**
     * Set only by onMeasure; onDraw uses these rather than the view's laid-out size.
     */
    private int viewHeight;
    private int viewWidth;

    public IconView(Context context) {
        super(context);
        init();
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint.setAntiAlias(true);

        iconBackPaint.setAntiAlias(true);
        iconBackPaint.setColor(backPaintColor);
        iconBackPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until a bitmap exists and onMeasure has produced a non-zero size.
        if (icon != null && viewHeight != 0 && viewWidth != 0) {
            // The icon box is the measured size minus padding, e.g. 100x60 with 8px padding all
            // round gives left 8, top 8, right 92, bottom 52.
            iconPlace.top = getPaddingTop();
            iconPlace.left = getPaddingLeft();
            iconPlace.right = viewWidth - getPaddingRight();
            iconPlace.bottom = viewHeight - getPaddingBottom();

            // Reapplied on every draw because setBackPaintColor only stores the colour.
            iconBackPaint.setColor(backPaintColor);

            IconUtils.drawIcon(canvas, icon, iconPlace, 1, paint, iconBackPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        int iconHeight = 0;
        int iconWidth = 0;
        if (icon != null){
            iconHeight = icon.getHeight();
            iconWidth = icon.getWidth();
        }

        // Without an exact size, keep the icon's aspect ratio
        int measuredWidth = widthSize;
        if (widthMode == View.MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            // AT_MOST width comes from the offered height and the bitmap's ratio, capped at the
            // offered width; a 200x100 bitmap offered height 50 gives min(widthSize, 100).
            if (iconHeight != 0) {
                measuredWidth = Math.min(widthSize, (int) ((float) heightSize * iconWidth / iconHeight));
            } else {
                measuredWidth = 0;
            }
        } else {
            // UNSPECIFIED uses the bitmap's own pixel size, or 0 without a bitmap.
            measuredWidth = iconWidth;
        }

        int measuredHeight = heightSize;
        if (heightMode == View.MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            if (iconWidth != 0) {
                // AT_MOST height comes from the offered width and the ratio, e.g. a 200x100 bitmap
                // offered width 300 gives 150.
                measuredHeight = (int) ((float) widthSize * iconHeight / iconWidth);
            } else {
                measuredHeight = 0;
            }
        } else {
            measuredHeight = iconHeight;
        }

        viewHeight = measuredHeight;
        viewWidth = measuredWidth;

        setMeasuredDimension(measuredWidth, measuredHeight);

    }

    /**
     * A null path or missing context clears the bitmap without requesting a layout or redraw.
     */
    public void setIcon(String iconAssetsPath){
        if (getContext() != null && iconAssetsPath != null){
            icon = IconUtils.loadIcon(getContext(), iconAssetsPath);
            requestLayout();
            postInvalidate();
        }else{
            icon = null;
        }

    }

    public void setIcon(Bitmap iconBitmap){
        icon = iconBitmap;
        requestLayout();
        postInvalidate();
    }

    public int getBackPaintColor() {
        return backPaintColor;
    }

    /**
     * Takes effect on the next draw, since this method does not invalidate.
     */
    public void setBackPaintColor(int backPaintColor) {
        this.backPaintColor = backPaintColor;
    }
}
