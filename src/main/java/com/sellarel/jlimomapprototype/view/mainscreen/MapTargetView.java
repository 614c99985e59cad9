/*
 * Deprecated map marker that draws location_pointer.png centred horizontally with its bottom edge
 * at the view's vertical centre. It draws the ViewState message above the icon and, on the left,
 * the ETA string over a "min" caption. Font sizes come from determineMaxTextSize: the ETA and
 * caption sizes are fixed in init against the icon width, and the message size is recomputed on
 * each setViewState. onTouchEvent hit-tests the same rectangle the icon is drawn in and reports
 * taps, with the current ViewState, to the touch listener inherited from AbstractMapTargetView.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;

@Deprecated
public class MapTargetView extends AbstractMapTargetView {

    public static final String TAG = MapTargetView.class.getName();

    private int targetIconW;
    private int targetIconH;

    private int textPositionY;
    private int etaLeftShift;

    private int etaVShift;

    private Bitmap targetIcon;
    private Rect targetIconPlace = new Rect();
    private Rect textBox = new Rect();

    private Paint paint;
    private Paint textPaint;
    private Paint etaPaint;
    private Paint etaPaintComment;

    public MapTargetView(Context context) {
        super(context);
        init();
    }

    public MapTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapTargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(4);
        textPaint.setTextSize(50);
        textPaint.setAntiAlias(true);

        etaPaint = new Paint();
        etaPaint.setColor(Color.BLACK);
        etaPaint.setStrokeWidth(4);
        etaPaint.setTextSize(35);
        etaPaint.setAntiAlias(true);
        etaPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        etaPaintComment = new Paint();
        etaPaintComment.setColor(Color.BLACK);
        etaPaintComment.setStrokeWidth(4);
        etaPaintComment.setTextSize(30);
        etaPaintComment.setAntiAlias(true);

        // The bitmap is loaded without a size; the 172 by 80 dp size is applied only through the
        // rectangle passed to drawIcon.
        targetIcon = IconUtils.loadIcon(getContext(), "location_pointer.png");
        targetIconW = (int) DisplayUtils.dp2pixel(getContext(), 172);
        targetIconH = (int) DisplayUtils.dp2pixel(getContext(), 80);

        textPositionY = (int) DisplayUtils.dp2pixel(getContext(), 55);
        etaLeftShift = (int) DisplayUtils.dp2pixel(getContext(), 65);
        etaVShift = (int) DisplayUtils.dp2pixel(getContext(), 5);

        adjustFontSize();
    }

    private void adjustFontSize() {
        // Both fonts are fitted to an eighth of the icon width; 344 px at density 2 gives 43 px.
        // "NA" serves as the sample ETA text for the measurement.
        etaPaintComment.setTextSize(determineMaxTextSize("min", targetIconW/8));
        etaPaint.setTextSize(determineMaxTextSize("NA", targetIconW/8));
    }

    private int determineMaxTextSize(String str, float maxWidth) {
        int size = 0;
        Paint paint = new Paint();

        // Returns the first size at which the text reaches maxWidth, so the text ends up at or
        // slightly over the limit.
        do {
            paint.setTextSize(++size);
        } while (paint.measureText(str) < maxWidth);

        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int h = getHeight();
        int w = getWidth();

        if (h == 0 || w == 0 || targetIcon == null)
            return;

        // Example: with h 1000 and targetIconH 160 px, the icon spans 340 to 500, so its bottom
        // edge sits on the centre line.
        targetIconPlace.top = h / 2 - targetIconH;
        targetIconPlace.bottom = h / 2;

        targetIconPlace.left = w / 2 - targetIconW / 2;
        targetIconPlace.right = w / 2 + targetIconW / 2;

        IconUtils.drawIcon(canvas, targetIcon, targetIconPlace, 1f, paint);

        // Right part - PU or DO
        textPaint.getTextBounds(getViewState().getMessage(), 0, getViewState().getMessage().length(), textBox);
        // The message baseline is textPositionY above the centre, and the text is shifted right of
        // true centre by etaVShift.
        canvas.drawText(getViewState().getMessage(), w / 2 - (textBox.right - textBox.left) / 2 + etaVShift, h / 2 - textPositionY, textPaint);

        // Left part - ETA
        int textLeftPadding = 0;

        // Left part - text - 'min'
        etaPaintComment.getTextBounds("min", 0, 3, textBox);
        // The caption is centred on a point etaLeftShift left of the view centre, with its
        // baseline etaVShift below the message baseline.
        canvas.drawText("min", w / 2 - etaLeftShift - (textBox.right - textBox.left) / 2, h / 2 - textPositionY + etaVShift, etaPaintComment);

        // Left part - ETA - time
        if (!(getEtaStr() == null || getEtaStr().equals("")) && getEtaStr().charAt(0) == '1') {
            textLeftPadding = 5;
        }

        etaPaint.getTextBounds(getEtaStr(), 0, getEtaStr().length(), textBox);
        // The ETA is centred on the same point as "min" and sits etaVShift higher. It is drawn in
        // every state; isShowEta is not consulted.
        canvas.drawText(getEtaStr(), w / 2 - etaLeftShift - (textBox.right - textBox.left) / 2 - textLeftPadding, h / 2 - textPositionY - etaVShift, etaPaint);
    }

    @Override
    public void setViewState(ViewState state) {
        super.setViewState(state);

        // The message is fitted to two fifths of the icon width. Until the first call, textPaint
        // keeps the size 50 set in init.
        textPaint.setTextSize(determineMaxTextSize(state.getMessage(), targetIconW*2/5));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = getWidth();
        int h = getHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (w == 0 || h == 0) {
                    return super.onTouchEvent(event);
                }

                int x = (int) event.getX();
                int y = (int) event.getY();

                // The hit area matches the drawn icon: x must be within half the icon width of the
                // centre, and y must fall between h/2 - targetIconH (exclusive) and h/2
                // (inclusive), because y is converted into a distance above the centre.
                if (Math.abs(x - w / 2) < targetIconW / 2) {
                    y = h / 2 - y;

                    if (y < targetIconH && y >= 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (w == 0 || h == 0) {
                    return super.onTouchEvent(event);
                }

                x = (int) event.getX();
                y = (int) event.getY();

                if (Math.abs(x - w / 2) < targetIconW / 2) {
                    y = h / 2 - y;

                    if (y < targetIconH && y >= 0) {
                        // The callback fires only on a release inside the icon. The state is read
                        // at release, so a state change between press and release is reported with
                        // the new state.
                        getTouchListener().onTouch(this, getViewState());
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }

        return super.onTouchEvent(event);
    }
}
