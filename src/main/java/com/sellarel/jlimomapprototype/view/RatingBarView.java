/*
 * Draws a horizontal rating bar: a gray track across the width minus 5 px, a coloured fill sized
 * by rating / maxRating, then maxRating star icons side by side on top. onMeasure derives each
 * star's slot width from the width and maxRating and loads the star bitmap at that size. onDraw
 * relies on both, so maxRating must be set before measurement or nothing is drawn. When touch is
 * enabled, a tap picks the whole-number rating of the star slot under it, redraws, and notifies
 * the listener.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sellarel.jlimomapprototype.utils.IconUtils;

public class RatingBarView extends View {
  /**
   * A shared no-op listener keeps ratingListener non-null, so onTouchEvent can call it without a
   * check.
   */
  private static final RatingListener DEFAULT_RATING_LISTENER = new SimpleRatingListener();
  public static final String TAG = RatingBarView.class.getName();
  private Paint barPaint = new Paint();
  private Paint barBackgroundPaint = new Paint();
  private Paint starPaint = new Paint();
  private Bitmap starIcon;
  private Rect iconPlace = new Rect();
  
  private boolean touchEnabled = false;
  private int maxRating;
  private float rating;
  private RatingListener ratingListener = DEFAULT_RATING_LISTENER;
  
  private int height;
  private int width;
  private int iconWidth;
  

  public RatingBarView (Context context) {
    super(context);
    init();
  }

  public RatingBarView (Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RatingBarView (Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init(){
    barPaint.setAntiAlias(true);
    barPaint.setStyle(Paint.Style.FILL);
    barPaint.setColor(Color.parseColor("#FFF0B61C"));
    
    barBackgroundPaint.setAntiAlias(true);
    barBackgroundPaint.setStyle(Paint.Style.FILL);
    barBackgroundPaint.setColor(Color.GRAY);
    starPaint.setAntiAlias(true);
  }
  
  public int getMaxRating(){
    return maxRating;
  }
  
  public float getRating() {
    return rating;
  }
  
  public void setRating(float rating) {
    this.rating = rating;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    height = MeasureSpec.getSize(heightMeasureSpec);
    width = MeasureSpec.getSize(widthMeasureSpec);

    // Skipping when maxRating is 0 avoids a division by zero. starIcon then stays unloaded, and
    // onDraw draws nothing.
    if (height != 0 && width != 0 && maxRating != 0) {
      // Width 500 with maxRating 5 gives 100 px per star; width 503 also gives 100, leaving 3 px
      // unused at the right.
      iconWidth = width / maxRating;
      
      starIcon = IconUtils.loadIcon(getContext(), "star_icon.png", iconWidth, iconWidth, IconUtils.ScaleMode.EXACTLY);
    }
    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (width == 0 || height == 0 || starIcon == null || maxRating == 0) {
      return;
    }
    
    canvas.drawRect(0, 0, width - 5, height, barBackgroundPaint);
    // rating is a float, so the division is not truncated: rating 3 of 5 at width 500 ends the
    // fill at 300 - 5 = 295.
    canvas.drawRect(0, 0, (rating / maxRating * width) - 5, height, barPaint);
    iconPlace.top = 0;
    iconPlace.bottom = height;
    
    // Slot i spans [i * iconWidth, (i + 1) * iconWidth] and is the same slot that onTouchEvent
    // maps back to a rating.
    for(int i=0; i < maxRating; i++){
      iconPlace.left = i * iconWidth;
      iconPlace.right = (i + 1) * iconWidth;
      IconUtils.drawIcon(canvas, starIcon, iconPlace, 1, starPaint);
    }

  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if(touchEnabled){
      if (height != 0 && width != 0 && iconWidth != 0) {
        int tmp = (int) event.getX();
        // Integer division maps x to a 1-based slot: x 250 with iconWidth 100 gives 2 + 1 = 3.
        rating = (tmp / iconWidth) + 1;
        // The clamps catch taps left of the bar (x -150 gives 0, raised to 1) and past the last
        // slot (x 520 with 5 stars gives 6, lowered to 5).
        if(rating < 1){
          rating = 1;
        }
        if(rating > maxRating){
          rating = maxRating;
        }
        
        invalidate();
        ratingListener.onRatingChanged(rating);
      }
      // Events are consumed whenever touch is enabled, even before measurement, so later events of
      // the same gesture keep arriving here.
      return true;
      
    } else {
      return false;
    }
  }
  
  public void setMaxRating(int maxRating){
    this.maxRating = maxRating;
  }

  public boolean isTouchEnabled() {
    return touchEnabled;
  }

  public void setTouchEnabled(boolean touchEnabled) {
    this.touchEnabled = touchEnabled;
  }

  public interface RatingListener{
    void onRatingChanged(float newRating);
  }
  
  public void setRatingListener(RatingListener l){
    // Passing null restores the no-op default instead of storing null.
    ratingListener = l == null ? DEFAULT_RATING_LISTENER : l;
  }
  
  public static class SimpleRatingListener implements RatingListener {
    @Override
    public void onRatingChanged(float newRating) {
    }  
  }
}
