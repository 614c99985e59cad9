/*
 * Draws a pickup target marker above the view's center: a rounded background box in the primary
 * color, an icon bitmap, a translated status message and, when enabled, an ETA number with a "min"
 * label. The field animationRatio links the methods. setViewState animates it toward 0 when
 * entering ADDRESS_SEARCH and back toward 1 when leaving it. draw shrinks the background box by
 * that ratio and paints text only at 1. onTouchEvent hit-tests the same rectangle the icon
 * occupies and, only at ratio 1, reports a tap on ACTION_UP to the touch listener along with the
 * current state.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.nineoldandroids.animation.ValueAnimator;

public class MapTargetView2 extends AbstractMapTargetView {

    public final static String TAG = MapTargetView2.class.getCanonicalName();

    private Bitmap targetIcon;
    private int targetIconW;
    private int targetIconH;
    private int infoBoxW;
    private int infoBoxH;
    private int textPositionY ;
    private int etaLeftShift;
    private int etaVShift;

    private Paint rectPaint ;
    private Paint whitePaint ;
    private Paint paint;
    private Paint textPaint;
   private Paint etaPaint;
   private Paint etaPaintComment;

    private Rect targetIconPlace = new Rect();
    private RectF targetBackgroundPlace = new RectF();
    private Rect textBox = new Rect();

    private ValueAnimator animator;

    /**
     * 1 means fully expanded and 0 means collapsed to the center. Text, the ETA circle and touch
     * handling all test for exactly 1, so they stay inactive during any animation frame.
     */
    private float animationRatio = 1;
    private TranslationManager translationManager;

    public MapTargetView2(final Context context) {
        super(context);
        init();
    }


    public MapTargetView2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public MapTargetView2(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Fetches the shared manager once and caches it; the context argument is not used.
     */
    private TranslationManager getTranslationManager(Context context) {
        if (translationManager == null) {
            translationManager = TranslatorFactory.getTranslationManager();
        }
        return translationManager;
    }
    @Override
    public void setVisibility(int visibility) {
        // Calls super only when the value actually changes; repeated calls with the same
        // visibility do nothing.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
        }
    }

    /**
     * Created on first use; the bold 15sp paint draws the ETA number, while getEtaPaintComment's
     * 12sp paint draws the "min" label.
     */
    private Paint getEtaPaint() {
        if (etaPaint == null) {
            etaPaint = new Paint();
            etaPaint.setColor(Color.BLACK);
            etaPaint.setStrokeWidth(4);
            etaPaint.setTextSize(DisplayUtils.sp2pixel(getContext(),15));
            etaPaint.setAntiAlias(true);
            etaPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        return etaPaint;

    }

    private Paint getEtaPaintComment() {
        if (etaPaintComment == null) {
            etaPaintComment = new Paint();
            etaPaintComment.setColor(Color.BLACK);
            etaPaintComment.setStrokeWidth(4);
            etaPaintComment.setTextSize(DisplayUtils.sp2pixel(getContext(),12));
            etaPaintComment.setAntiAlias(true);
        }

        return etaPaintComment;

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
        // This is only the starting size. setViewState replaces it for every transition that
        // neither enters nor leaves ADDRESS_SEARCH.
        textPaint.setTextSize(DisplayUtils.sp2pixel(getContext(), DisplayUtils.isTablet(getContext()) ? 20 : 15));
        textPaint.setAntiAlias(true);

        rectPaint = new Paint();
        rectPaint.setColor(getContext().getResources().getColor(R.color.company_primary));
        rectPaint.setAntiAlias(true);

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);

        whitePaint.setAntiAlias(true);


        targetIcon = IconUtils.loadIcon(getContext(), "location_pointer2.png");
        // Sizes in pixels. At density 2, the icon is 344 by 160 px and the info box is 344 by 80
        // px, the upper half of the icon area.
        targetIconW = (int) DisplayUtils.dp2pixel(getContext(), 172);
        targetIconH = (int) DisplayUtils.dp2pixel(getContext(), 80);
        infoBoxW = targetIconW;
        infoBoxH = targetIconH /2;
        textPositionY = (int) DisplayUtils.dp2pixel(getContext(), 55);
        etaLeftShift = (int) DisplayUtils.dp2pixel(getContext(), 66);
        etaVShift = (int) DisplayUtils.dp2pixel(getContext(), 5);

        // Gives rebuildAnimator an animator to cancel on the first transition; rebuildAnimator
        // then replaces it.
        animator = new ValueAnimator();


    }


    // Smallest text size at which str is at least maxWidth wide
    private int determineMaxTextSize(String str, float maxWidth)
    {
        int size = 0;
        Paint paint = new Paint();

        do{
            paint.setTextSize(++size);
        } while(paint.measureText(str) < maxWidth);

        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int h = getHeight();
        int w = getWidth();

        if (h == 0 || w == 0) {
            return;
        }
        if (targetIcon != null) {

            // This is the radius of the white ETA circle. On a phone with targetIconH 160 it is
            // 160/4 - 10 = 30 px; on a tablet it is 160/3.5 - 10, about 35.7 px.
            final float pickUpRadius = DisplayUtils.isTablet(getContext())?targetIconH / 3.5f - 10:targetIconH / 4f - 10;
            float pickUpBallCenterX = 0;
            float pickUpBallCenterY = 0;

            // The icon's bottom edge sits on the vertical center, so the whole marker lies above
            // the center point.
            targetIconPlace.top = h / 2 - targetIconH;
            targetIconPlace.bottom = h / 2;
            targetIconPlace.left = w / 2 - targetIconW / 2;
            targetIconPlace.right = w / 2 + targetIconW / 2;

            // The bottom edge stays fixed at h/2 - targetIconH/2, while the top moves down by
            // infoBoxH*(1-ratio). Left and right move inward by infoBoxW/2*(1-ratio). With
            // infoBoxH 80 and ratio 0.5, the top drops 40 px, so the box is 40 px tall; at ratio 0
            // it has zero height and width.
            targetBackgroundPlace.top =   h / 2 - targetIconH +( infoBoxH - (int)(infoBoxH * animationRatio)) ;

            targetBackgroundPlace.bottom = h / 2 - targetIconH / 2;
            targetBackgroundPlace.left = w / 2 - targetIconW / 2 + ( infoBoxW / 2 - (int)(infoBoxW/2 * animationRatio))  ;
            targetBackgroundPlace.right = w / 2 + targetIconW / 2 - ( infoBoxW / 2 - (int)(infoBoxW/2 * animationRatio)) ;
            // The corner radius equals the full box height, which rounds the ends into a pill
            // shape.
            canvas.drawRoundRect(targetBackgroundPlace, targetIconH / 2, targetIconH / 2 ,rectPaint);

            // The circle's center is a quarter of the icon height in from the box's top-left
            // corner, so it sits inside the left end of the pill.
            if (animationRatio == 1 && getViewState().isShowEta()  && ! AppState.getInitParameters( getContext()).isHidePickUpETA()){
                pickUpBallCenterX = targetBackgroundPlace.left + targetIconH / 4;
                pickUpBallCenterY = targetBackgroundPlace.top + targetIconH / 4;
                canvas.drawCircle(pickUpBallCenterX,pickUpBallCenterY, pickUpRadius,whitePaint );


            }


            // Drawn after the background so the icon overlays it.
            IconUtils.drawIcon(canvas, targetIcon, targetIconPlace, 1, paint);

            if (animationRatio == 1) {
                String mainMessage = getViewState().getMessage();
                // The main message is translated whenever a context exists. The "min" label is
                // translated only when the current language code is not "EN".
                String etaMessage = "min";

                if (getContext() != null){
                    mainMessage = getTranslationManager(getContext()).getTranslation(AppState.getCurrentLangCode(getContext()), mainMessage);
                }

                if (getContext() != null && ! "EN".equals(AppState.getCurrentLangCode(getContext()))){
                    etaMessage = getTranslationManager(getContext()).getTranslation(AppState.getCurrentLangCode(getContext()), etaMessage);
                }

                textPaint.getTextBounds(mainMessage, 0, mainMessage.length(), textBox);

                // Centered on the measured text width, then pushed right by etaVShift when the ETA
                // is shown, which leaves room for the ETA column on the left.
                canvas.drawText(mainMessage, w / 2 - (textBox.right - textBox.left) / 2 + (getViewState().isShowEta()  && ! AppState.getInitParameters( getContext()).isHidePickUpETA() ? etaVShift : 0), h / 2 - textPositionY, textPaint);

                if (getViewState().isShowEta() && ! AppState.getInitParameters( getContext()).isHidePickUpETA()) {
                    getEtaPaintComment().getTextBounds(etaMessage, 0, etaMessage.length(), textBox);
                    // The label and the number share a column etaLeftShift left of center. The
                    // label's baseline is etaVShift below the message baseline and the number's is
                    // etaVShift above it.
                    canvas.drawText(etaMessage, w / 2 - etaLeftShift - (textBox.right - textBox.left) / 2, h / 2 - textPositionY + etaVShift, getEtaPaintComment());

                    // An ETA that starts with '1' is moved a further 5 px left.
                    int eshift = (getEtaStr() != null && !getEtaStr().equals("") && getEtaStr().charAt(0) == '1') ? 5 : 0;
                    getEtaPaint().getTextBounds(getEtaStr(), 0, getEtaStr().length(), textBox);
                    canvas.drawText(getEtaStr(), w / 2 - etaLeftShift - (textBox.right - textBox.left) / 2 - eshift, h / 2 - textPositionY - etaVShift, getEtaPaint());

                }

            }

        }

    }

    @Override
    public void setViewState(ViewState state) {
		ViewState prevState = getViewState();
        super.setViewState(state);

        // Compares references, so setting the same state again skips both the animation and the
        // resizing.
        if (prevState != state) {

            if (state == ViewState.ADDRESS_SEARCH) {

                // Starts from the current ratio rather than from 1, so a transition that
                // interrupts a running animation continues from where it stopped. It reaches 0 in
                // 200 ms.
                rebuildAnimator(animationRatio, 0, 200, new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame stores the animated value and invalidates, so draw repaints
                        // with the new box size.
                        animationRatio = (Float)animator.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();

            } else if (prevState == ViewState.ADDRESS_SEARCH) {
                // Leaving ADDRESS_SEARCH expands back to 1. The text size is not recomputed on
                // this path, so the size from the last resize stays.
                rebuildAnimator(animationRatio, 1, 200, new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        animationRatio = (Float)animator.getAnimatedValue();
                        invalidate();

                    }
                });
                animator.start();

            } else {

                String mainMessage = state.getMessage();
                if (getContext() != null){
                    mainMessage = getTranslationManager(getContext()).getTranslation(AppState.getCurrentLangCode(getContext()), mainMessage);
                }
                // Picks the smallest size at which the translated message reaches two fifths of
                // the icon width. With targetIconW 344, that is 688/5 = 137 px.
                textPaint.setTextSize(determineMaxTextSize(mainMessage, (targetIconW* 2)/ 5));

                invalidate();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;


        int h = getHeight();
        int w = getWidth();

        // While collapsed or animating, every event goes straight to super.
        if (animationRatio == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (w == 0 || h == 0) {
                        break;
                    }
                    int x = (int)event.getX();
                    int y = (int)event.getY();

                    // The hit area matches targetIconPlace: strictly within half the icon width of
                    // the center, and from the center up to just under targetIconH above it. With
                    // h 800 and y 350, off is 50 and falls inside.
                    if (Math.abs(x - w / 2) < targetIconW / 2) {
                        int off = h / 2 - y;
                        if (off < targetIconH && off >= 0) {
                            // Consuming ACTION_DOWN inside the marker makes the view receive the
                            // matching ACTION_UP.
                            consumed = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (w == 0 || h == 0) {
                        break;
                    }
                    x = (int)event.getX();
                    y = (int)event.getY();

                    if (Math.abs(x - w / 2) < targetIconW / 2) {
                        int off = h / 2 - y;
                        if (off < targetIconH && off >= 0) {
                            // Reports the tap with the current state and returns at once, skipping
                            // super.
                            getTouchListener().onTouch(this, getViewState());

                            return true;
                        }
                    }

                    break;
            }

        }
        if (!consumed) {
            return super.onTouchEvent(event);
        }
        return true;
    }



    /**
     * Cancels the running animator before replacing it, so an old animation cannot keep writing
     * animationRatio. Callers must call start() themselves.
     */
    private synchronized void rebuildAnimator(float from, float to, long duration, ValueAnimator.AnimatorUpdateListener listener){
        if (animator != null){
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(listener);
    }




}
