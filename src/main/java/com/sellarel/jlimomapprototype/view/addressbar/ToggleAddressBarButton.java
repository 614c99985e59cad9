/*
 * Draws a button face by stretching a bundled icon over the whole view and writing a translated
 * "Stops" caption in black, centred horizontally. Each onDraw call reloads the icon at 44dp and
 * looks up the caption for the app's current language. It then sizes the text with
 * determineMaxTextSize so the caption spans the view width less 12dp.
 */
package com.sellarel.jlimomapprototype.view.addressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrTextView;

public class ToggleAddressBarButton extends View {
    
    private TrTextView buttonTitle;
    
    public ToggleAddressBarButton(Context context) {
        super(context);
        init();
    }
    
    public ToggleAddressBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    private void init() {
        ImageView icon = new ImageView(getContext());
        android.graphics.Bitmap bm = IconUtils.loadIcon(getContext(), "stops.png", (int) DisplayUtils.dp2pixel(getContext(), 44), (int) DisplayUtils.dp2pixel(getContext(), 44), IconUtils.ScaleMode.BY_HEIGHT);
        icon.setImageBitmap(bm);
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        iconLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        icon.setLayoutParams(iconLayoutParams);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        android.graphics.Bitmap bm = IconUtils.loadIcon(getContext(), "stops.png", (int) DisplayUtils.dp2pixel(getContext(), 44), (int) DisplayUtils.dp2pixel(getContext(), 44), IconUtils.ScaleMode.BY_HEIGHT);
        // A null source rect draws the whole bitmap, and the destination is the view bounds, so
        // the icon is scaled to fill getWidth by getHeight whatever its own aspect.
        canvas.drawBitmap(bm, null, new Rect(0, 0, getWidth(), getHeight()), null);
        String text = "Stops";
        if (getContext() != null) {
            text = TranslatorFactory.getTranslationManager().getTranslation(AppState.getCurrentLangCode(getContext()), "Stops");
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        float textSize = determineMaxTextSize(text, (float) getWidth()- DisplayUtils.dp2pixel(getContext(), 12));
        paint.setTextSize(textSize);
        // The baseline is (height - ascent/2)/2, and ascent is negative. For a 100px view with
        // ascent -40 this gives (100 + 20) / 2 = 60, a little below the middle, so the glyphs sit
        // roughly centred.
        canvas.drawText(text, getWidth() / 2, (getHeight() - paint.ascent() / 2) / 2, paint);
    }
    
    /**
     * Raises the size one unit at a time from 1 until the measured width is no longer below
     * maxWidth. The result is the first size whose text reaches or passes the limit. A zero or
     * negative maxWidth stops after one pass and returns 1.
     */
    private int determineMaxTextSize(String str, float maxWidth)
    {
        int size = 0;
        Paint paint = new Paint();
        do {
            size++;
            paint.setTextSize(size);
        } while(paint.measureText(str) < maxWidth);
        return size;
    }
    
}
