/*
 * Draws a setting as an icon inside a circle that fits the smaller side of the view. When the
 * setting is "set" (a non-null value whose type is not UNKNOWN), the circle is filled, the
 * selected icon is used, and non-boolean values add a badge showing the integer amount at the
 * circle's upper right. Data arrives through setReservationSettingDetails or the individual
 * setters. onMeasure computes size and backRadius for onDraw, and nothing is drawn until the view
 * is measured and both icons are present. A PaintAlpha object, which several views can share,
 * scales the opacity of every paint on each draw.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSettingDetails;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.ws.obj.Ws_Value;

public class SettingView extends View {
  public static final String TAG = SettingView.class.getName();
  private Bitmap icon;
  private Bitmap iconSelected;
  private int backgroundColor = Color.TRANSPARENT;
  private int backgroundColorSelected = Color.TRANSPARENT;
  private int amountBackgroundColor = Color.TRANSPARENT;
  private int amountTextColor = Color.TRANSPARENT;
  private Rect iconPlace = new Rect();
  private Paint paint = new Paint();
  private Paint backCirclePaint = new Paint();
  private Paint amountBackPaint = new Paint();
  private Paint amountTextPaint = new Paint();
  private int backRadius = 0;
  private boolean drawBackground = true;
  private boolean ignoreSetState = false;
  private float densityMultiplier = 0;
  /**
   * The unit size is multiplied by the display density in init to get pixels.
   */
  private final float AMOUNT_TEXT_SIZE = 14;
  private Rect textBounds = new Rect();
  private Ws_Value value;
  /**
   * The default is fully opaque. setPaintAlpha can replace it with an instance shared by other
   * views.
   */
  private PaintAlpha paintAlpha = new PaintAlpha();

  public SettingView(Context context) {
    super(context);
    init();
  }

  public SettingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    paint.setAlpha(255);
    paint.setAntiAlias(true);
    
    backCirclePaint.setAlpha(255);
    backCirclePaint.setAntiAlias(true);
    // The 4 dp stroke is what shows in the unset state, where the circle is drawn with STROKE
    // style only.
    backCirclePaint.setStrokeWidth(DisplayUtils.dp2pixel(getContext(), 4));

    // This is only an initial value; onMeasure recomputes backRadius from the measured size.
    backRadius = (int) DisplayUtils.dp2pixel(getContext(), 28);
    
    amountBackPaint.setAntiAlias(true);
    // These colours are still transparent here; onDraw reapplies the current colour fields on
    // every frame.
    amountBackPaint.setColor(amountBackgroundColor);
    amountBackPaint.setStyle(Paint.Style.FILL);
    
    amountTextPaint.setAntiAlias(true);
    amountTextPaint.setColor(amountTextColor);
    
    densityMultiplier = getContext().getResources().getDisplayMetrics().density;
    amountTextPaint.setTextSize(AMOUNT_TEXT_SIZE * densityMultiplier);
    
    amountTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
  }
  
  /**
   * Applies the shared PaintAlpha to every paint on each draw, after the colours are set, so a
   * changed alpha shows on the next redraw; a colour's own alpha is scaled by it, so a transparent
   * colour stays transparent.
   */
  private void setAlpha(){
    // With colour alpha 200 and PaintAlpha 128, 200 * 128 / 255 = 100. onDraw resets the colours
    // just before this call, so the scaling does not compound across frames.
    backCirclePaint.setAlpha(backCirclePaint.getAlpha() * getPaintAlpha().getAlpha() / 255);
    // The icon paint has no colour of its own, so it takes the shared alpha directly.
    paint.setAlpha(getPaintAlpha().getAlpha());
    amountBackPaint.setAlpha(amountBackPaint.getAlpha() * getPaintAlpha().getAlpha() / 255);
    amountTextPaint.setAlpha(amountTextPaint.getAlpha() * getPaintAlpha().getAlpha() / 255);
  }
  

  private int height = 0;
  private int width = 0;
  private int size = 0;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = getMeasuredWidth();
    height = getMeasuredHeight();

    // The drawing uses a size × size square at the top-left, so a non-square view leaves the extra
    // space empty.
    size = width < height ? width : height;
    // Size 120 px at density 2 gives 60 - 8 = 52, keeping the ring's stroke inside the square.
    backRadius = size / 2 - (int) DisplayUtils.dp2pixel(getContext(), (float)4.0);
    
    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int paddingTop = getPaddingTop();
    int paddingLeft = getPaddingLeft();
    int paddingBottom = getPaddingBottom();
    int paddingRight = getPaddingRight();
    
    if (size == 0 || icon == null || iconSelected == null) {
      return;
    }
    // ignoreSetState forces the unset look (outline ring and plain icon). The amount badge below
    // does not check it and still appears for set non-boolean values.
    if(!ignoreSetState){
      backCirclePaint.setColor(isSet() ? backgroundColorSelected : backgroundColor);
      backCirclePaint.setStyle(isSet() ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    } else {
      backCirclePaint.setColor(backgroundColor);
      backCirclePaint.setStyle(Paint.Style.STROKE);
    }
    // Colours are reapplied before setAlpha so that its scaling starts from each colour's own
    // alpha.
    amountBackPaint.setColor(amountBackgroundColor);
    amountTextPaint.setColor(amountTextColor);
    setAlpha();
    
    if(drawBackground){
      canvas.drawCircle(size / 2, size / 2, backRadius, backCirclePaint);
    }

    int iconOffsetX = paddingLeft;
    int iconOffsetY = paddingTop;
    
    iconPlace.left = iconOffsetX;
    iconPlace.top = iconOffsetY;
    // The icon fills the square minus the view's padding.
    iconPlace.right = size - paddingRight;
    iconPlace.bottom = size - paddingBottom;
       
    IconUtils.drawIcon(canvas, (isSet() && !ignoreSetState) ? iconSelected : icon, iconPlace, 1, paint);
    // isSet() has already ruled out a null value. Boolean values only change the state and never
    // get a badge.
    if(isSet() && value.getType() != Ws_Value.ValueType.BOOLEAN){
      int amount = value.getInt();
      // The badge centre x lies on the ring's 45° diagonal: size 120 and radius 52 give 60 + 36 =
      // 96. The remaining 24 serves as the badge radius and its centre y, so the badge touches the
      // top and right edges.
      int amountIconSize = (size / 2) + (int) (backRadius * COS45);
      int diameter = (size - amountIconSize);
      String textAmount = String.valueOf(amount);
      
      // numbers starting with '1' are shifted to look centered
      int offset = 0;
      if(textAmount != null && !textAmount.equals("") && textAmount.charAt(0) == '1'){
        offset = 5;
      }
      
      amountTextPaint.getTextBounds(textAmount, 0, textAmount.length(), textBounds);
      // Text wider than 1.2 × that radius (28.8 px for 24) gets a pill shape: two circles joined
      // by a rectangle, with the right circle in the usual badge position.
      if((float)(textBounds.right - textBounds.left) > ((float)diameter * 1.2F)){
        int textWidth = textBounds.right - textBounds.left;
        int textHeight = textBounds.bottom - textBounds.top;
        
        canvas.drawCircle(amountIconSize, diameter, diameter, amountBackPaint);
        canvas.drawRect(size - diameter - textWidth, 0, size - diameter, 2 * diameter, amountBackPaint);
        canvas.drawCircle(size - diameter - textWidth, diameter, diameter, amountBackPaint);
        // Adding textBounds.left cancels the glyph's side bearing, and the baseline sits half the
        // text height below the badge centre.
        canvas.drawText(textAmount, size - diameter - textWidth + textBounds.left - offset, diameter + (int)(((float)textHeight)/2), amountTextPaint);
      }else{
        canvas.drawCircle(amountIconSize, diameter, diameter, amountBackPaint);
        // Centres the text on the round badge, shifted left by offset when it begins with '1'.
        canvas.drawText(textAmount, amountIconSize - ((float)(textBounds.right - textBounds.left) / 2) - offset, diameter + ((float)(textBounds.bottom - textBounds.top) / 2), amountTextPaint);
      }
    
    }
    
    
  }

  public void setReservationSettingDetails(ReservationSettingDetails details) {
    if (details != null) {
      icon = details.getIcon();
      iconSelected = details.getIconSelected();
      backgroundColor = details.getBackgroundColor();
      backgroundColorSelected = details.getBackgroundColorSelected();
      value = details.getValue();
      // postInvalidate requests a redraw and can be called from a thread other than the UI thread.
      postInvalidate();
    }
  }
  
  public void setDrawBackground(boolean drawBackground){
    this.drawBackground = drawBackground;
  }

  public PaintAlpha getPaintAlpha() {
    return paintAlpha;
  }

  public void setPaintAlpha(PaintAlpha paintAlpha) {
    // Giving several views the same instance lets one setAlpha call change all of them on their
    // next draw.
    this.paintAlpha = paintAlpha;
  }

  public boolean isIgnoreSetState() {
    return ignoreSetState;
  }

  public void setIgnoreSetState(boolean ignoreSetState) {
    this.ignoreSetState = ignoreSetState;
  }

  public Bitmap getIcon() {
    return icon;
  }
  
  public void setIcon(Bitmap icon) {
    this.icon = icon;
  }
  
  public Bitmap getIconSelected(){
    return iconSelected;
  }
  
  public void setIconSelected(Bitmap iconSelected) {
    this.iconSelected = iconSelected;
  }

  public void setViewBackgroundColor(int viewBackgroundColor) {
    this.backgroundColor = viewBackgroundColor;
  }

  public int getViewBackgroundColor() {
    return backgroundColor;
  }

  public int getBackgroundColorSelected() {
    return backgroundColorSelected;
  }

  public void setBackgroundColorSelected(int backgroundColorSelected) {
    this.backgroundColorSelected = backgroundColorSelected;
  }

  public Ws_Value getValue() {
    return value;
  }

  public void setValue(Ws_Value value) {
    this.value = value;
  }
  
  public boolean isSet(){
    return value != null && value.getType() != Ws_Value.ValueType.UNKNOWN;
  }

  public int getAmountBackgroundColor() {
    return amountBackgroundColor;
  }

  public void setAmountBackgroundColor(int amountBackgroundColor) {
    this.amountBackgroundColor = amountBackgroundColor;
  }

  public int getAmountTextColor() {
    return amountTextColor;
  }

  public void setAmountTextColor(int amountTextColor) {
    this.amountTextColor = amountTextColor;
  }
  
  
  /**
   * cos 45° is about 0.7071 and places the badge on the circle's diagonal.
   */
  private static final float COS45 = (float) Math.cos(Math.PI/ (double)4);
  
  public static class PaintAlpha{
    private int alpha = 255;

    public PaintAlpha(){
    }

    public PaintAlpha(int alpha){
      setAlpha(alpha);
    }
    
    public int getAlpha() {
      return alpha;
    }

    public void setAlpha(int alpha) {
      // Values are clamped to 0..255: 300 becomes 255 and -10 becomes 0.
      if(alpha > 255){
        this.alpha = 255;
      } else if (alpha < 0){
        this.alpha = 0;
      } else{
        this.alpha = alpha;
      }
    }
  }
  
}
