/*
 * Draws the "Now" reservation button: an icon bitmap scaled to exactly 170 by 45 dp at the
 * top-left, an ETA number above a "min" label, and the translated button text. init sets up the
 * paints and registers a callback with the shared translation manager. The callback translates the
 * text again, resizes the fonts and redraws whenever the language changes. setEta turns an integer
 * into the displayed string and getEta parses that string back.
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

public class NowButtonView extends AbstractReservationButton {

    public final static String TAG = NowButtonView.class.getCanonicalName();

	private Bitmap targetIcon;
	private int targetIconW;
	private int targetIconH;
	private int textPositionY;

	private int etaLeftShift;
	private int etaVShift;

	private Paint paint;
	private Paint textPaint;
	private Paint etaPaint;
	private Paint etaPaintComment;

	private Rect targetIconPlace = new Rect();
	private Rect textBox = new Rect();

	/**
	 * "-" is displayed when no ETA is known; getEta cannot parse it and returns -1.
	 */
	private String eta = "-";

    private final String viewTextOrig = "Now";
    private  String viewText = viewTextOrig;
    private TranslationManagerCallback translationManagerCallback;

	public NowButtonView(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public NowButtonView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NowButtonView(final Context context) {
		super(context);
		init();
	}

	private void init() {
		paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setAntiAlias(true);

		etaPaint = new Paint();
		etaPaint.setColor(getContext().getResources().getColor(R.color.company_primary));
		etaPaint.setStrokeWidth(4);
		// These fixed pixel sizes are overwritten by adjustFontSize at the end of init.
		etaPaint.setTextSize(50);
		etaPaint.setAntiAlias(true);
		etaPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		etaPaintComment = new Paint();
		etaPaintComment.setColor(getContext().getResources().getColor(R.color.company_primary));
		etaPaintComment.setStrokeWidth(4);
		etaPaintComment.setTextSize(45);
		etaPaintComment.setAntiAlias(true);
		textPaint = new Paint();
		textPaint.setColor(getContext().getResources().getColor(R.color.company_primary));
		textPaint.setStrokeWidth(6);
		textPaint.setTextSize(45);
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        targetIconW = (int) DisplayUtils.dp2pixel(getContext(),170);
        targetIconH = (int) DisplayUtils.dp2pixel(getContext(),45);
		targetIcon = IconUtils.loadIcon(getContext(),"now_button.png",targetIconW,targetIconH, IconUtils.ScaleMode.EXACTLY);
		textPositionY = (int) DisplayUtils.dp2pixel(getContext(),5);
		etaLeftShift = (int) DisplayUtils.dp2pixel(getContext(),60);
		etaVShift = (int) DisplayUtils.dp2pixel(getContext(),5);

        // Fires on every language change and re-translates the button text from the English
        // original.
        translationManagerCallback = new TranslationManagerCallback() {
            @Override
            public void onCurrentLanguageChanged(String langCode) {
                viewText = TranslatorFactory.getTranslationManager().getTranslation(langCode, viewTextOrig);
                adjustFontSize();
                invalidate();
            }
        };

        TranslatorFactory.getTranslationManager().addTranslationManagerCallback(translationManagerCallback);
        // Sets the initial text for the current language, because the callback only reacts to
        // later changes.
        viewText = TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(getContext()), viewTextOrig);

        adjustFontSize();
	}

    /**
     * Each paint gets the smallest size whose sample text reaches the given width. With
     * targetIconW 340 px, "min" and "NA" reach 56 px and "Now" reaches 85 px. The button text is
     * sized from the untranslated "Now", so the font stays the same whatever the translation's
     * length.
     */
    private void adjustFontSize(){
        etaPaintComment.setTextSize(determineMaxTextSize("min", targetIconW / 6 ));
        etaPaint.setTextSize(determineMaxTextSize("NA", targetIconW / 6));
        textPaint.setTextSize(determineMaxTextSize(viewTextOrig, targetIconW / 4));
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

			// The icon is placed at the top-left at its fixed size, regardless of the view's size.
			targetIconPlace.top = 0;
			targetIconPlace.bottom = 0 + targetIconH;
			targetIconPlace.left =  0;
			targetIconPlace.right = 0 + targetIconW;

			IconUtils.drawIcon(canvas, targetIcon, targetIconPlace, 1, paint);


			String comm = "min";


			etaPaintComment.getTextBounds(comm, 0, comm.length(), textBox);
			// With etaVShift 10 px, the label's baseline is 8 px and the number's 35 px above h -
			// textPositionY, so the number sits above the label.
			canvas.drawText(comm, w / 2 - etaLeftShift - (textBox.right - textBox.left) / 2, h - textPositionY  - (int)(etaVShift * 0.8) , etaPaintComment);

			// Same as the marker view: an ETA starting with '1' moves 5 px further left.
			int eshift = (eta != null && !eta.equals("") && eta.charAt(0) == '1') ? 5 : 0;
			etaPaint.getTextBounds(eta, 0, eta.length(), textBox);

			canvas.drawText(eta, w / 2 - etaLeftShift - (textBox.right - textBox.left) / 2 - eshift, h - textPositionY  - (int)(etaVShift * 3.5) , etaPaint);

            textPaint.getTextBounds(viewText, 0, viewText.length(), textBox);

			// The text is left-aligned at a third of the width plus etaVShift, not centered on its
			// measured bounds.
			canvas.drawText(viewText, w /3 + etaVShift, h - etaVShift * 3 , textPaint);

		}

	}

	/**
	 * Negative values show "-" and zero shows "1", so the smallest ETA displayed is one minute.
	 * Any change triggers a redraw.
	 */
	public void setEta(int eta) {
		if (eta < 0) {
			this.eta = "-";
		} else if (eta == 0) {
			this.eta = "1";
		} else {
			this.eta = String.valueOf(eta);
		}
		invalidate();
	}
	/**
	 * Returns -1 for "-" because the failed parse is swallowed. After setEta(0) it returns 1, not
	 * 0.
	 */
	public int getEta() {
		int result = -1;
		try {
			if (eta != null) {
				result = Integer.valueOf(eta);
			}
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public ReservationButtonType getType() {
		return ReservationButtonType.NOW;
	}


}
