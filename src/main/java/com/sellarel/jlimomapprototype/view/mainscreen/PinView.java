/*
 * Draws a single pin bitmap, 25 by 50 dp, centered horizontally with its bottom edge on the view's
 * vertical center. The bitmap and its size are loaded once in init. draw only positions and paints
 * the bitmap, and skips it before layout or if loading failed.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;

public class PinView extends View
{

    public final static String TAG = PinView.class.getCanonicalName();

	private Bitmap targetIcon;


    private Paint paint;


    private Rect targetIconPlace = new Rect();

    private int targetIconW;
    private int targetIconH;
    
    
	public PinView(final Context context) {
		super(context);
		init();
	}


    public PinView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public PinView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
    	paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setAntiAlias(true);
		
		targetIcon = IconUtils.loadIcon(getContext(),"pin.png");
		targetIconW = (int) DisplayUtils.dp2pixel(getContext(),25);
		targetIconH = (int) DisplayUtils.dp2pixel(getContext(),50);
    }


	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		int h = getHeight();
		int w = getWidth();
		
		// A view with no size yet is not drawn.
		if (h == 0 || w == 0) {
			return;
		}
		if (targetIcon != null) {
			
			// With h 600 and targetIconH 100, the pin spans from y 200 to y 300, ending at the
			// center point.
			targetIconPlace.top = h / 2 - targetIconH;
			targetIconPlace.bottom = h / 2;
			targetIconPlace.left = w / 2 - targetIconW / 2;
			targetIconPlace.right = w / 2 + targetIconW / 2;
			IconUtils.drawIcon(canvas, targetIcon, targetIconPlace, 1, paint);
			
		}

	}
}
