/*
 * Reservation button that draws a bitmap loaded from later_button.png at a fixed 170 by 45 dp size
 * in the top left corner, with a translated "Later" label over it. init builds the paints, loads
 * the bitmap, registers a language callback with the translation manager and fetches the
 * translation for the current language. When the language changes, the callback swaps the label,
 * resizes the font and redraws. Taps are handled by AbstractReservationButton, and the button
 * reports the LATER type.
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

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;

public class LaterButtonView extends AbstractReservationButton {

    public static final String TAG = LaterButtonView.class.getName();

    private int targetIconW;
    private int targetIconH;

    private int etaVShift;

    private Bitmap targetIcon;
    private Rect targetIconPlace = new Rect();
    private Rect textBox = new Rect();

    private Paint paint;
    private Paint textPaint;

    /**
     * Lookup key for translations; viewText holds the text that is actually drawn.
     */
    private final String viewTextOrig="Later";
    private String viewText = "Later";
    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String newLangCode) {
            String viewTextTraslated = TranslatorFactory.getTranslationManager().getTranslation(newLangCode, viewTextOrig);
            viewText = viewTextTraslated;
            adjustFontSize();   // set text size
            invalidate();
        }
    };

    public LaterButtonView(Context context) {
        super(context);
        init();
    }

    public LaterButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LaterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        textPaint.setColor(getContext().getResources().getColor(R.color.company_primary));
        textPaint.setStrokeWidth(6);
        textPaint.setTextSize(45);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        targetIconW = (int) DisplayUtils.dp2pixel(getContext(), 170);
        targetIconH = (int) DisplayUtils.dp2pixel(getContext(), 45);

        targetIcon = IconUtils.loadIcon(getContext(), "later_button.png", targetIconW, targetIconH, IconUtils.ScaleMode.EXACTLY);
        etaVShift = (int) DisplayUtils.dp2pixel(getContext(), 5);

        // The manager holds this callback, and through it this view, for as long as the callback
        // stays registered.
        TranslatorFactory.getTranslationManager().addTranslationManagerCallback(translationManagerCallback);
        String currentLangCode = AppState.getCurrentLangCode(getContext());
        String viewTextTraslated = TranslatorFactory.getTranslationManager().getTranslation(currentLangCode, viewTextOrig);
        viewText = viewTextTraslated;

        adjustFontSize();   // set text size
    }

    private void adjustFontSize() {
        // The size is measured on the untranslated "Later", so every language gets the same size
        // whatever its own text length. The width limit is a quarter of the icon: 170 dp at
        // density 2 gives 340 px and an 85 px limit.
        textPaint.setTextSize(determineMaxTextSize(viewTextOrig, targetIconW/4));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int h = getHeight();
        int w = getWidth();

        // Nothing is drawn before layout or when the bitmap failed to load.
        if (h == 0 || w == 0 || targetIcon == null)
            return;

        targetIconPlace.top = 0;
        targetIconPlace.bottom = targetIconH;

        targetIconPlace.left = 0;
        targetIconPlace.right = targetIconW;


        IconUtils.drawIcon(canvas, targetIcon, targetIconPlace, 1f, paint);

        textPaint.getTextBounds(viewText, 0, viewText.length(), textBox);
        int xTextPos;
        xTextPos = w/3;
        // The label starts a third of the way across the view plus etaVShift, with its baseline
        // three etaVShift above the bottom; at density 2 etaVShift is 10 px, so the baseline sits
        // 30 px up.
        canvas.drawText(viewText, xTextPos + etaVShift, h - etaVShift*3, textPaint);

    }

    @Override
    public ReservationButtonType getType() {
        return ReservationButtonType.LATER;
    }

    private int determineMaxTextSize(String str, float maxWidth) {
        int size = 0;
        Paint paint = new Paint();

        do {
            // Grows the size from 1 until the text is at least maxWidth wide, so the result is the
            // first size that reaches or passes the limit, not the largest that fits. For example,
            // if the text is 80 px at size 20 and 86 px at size 21 with an 85 px limit, it returns
            // 21.
            paint.setTextSize(++size);
        } while (paint.measureText(str) < maxWidth);

        return size;
    }

}
