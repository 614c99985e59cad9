/*
 * Loads, scales, tints and draws icon bitmaps for the UI. loadIcon(Context, String) is the hub: it
 * checks a shared synchronized cache keyed by icon name, then tries a file under the app's files
 * directory, then the bundled assets, and caches whatever it decodes. The scaling, name-based
 * recolor and company-icon helpers all build on it. setTextViewIcon stores its scaled copies in
 * the same cache under a name_width_height key, and deleteIconFromCache evicts a single key. Other
 * helpers draw into fresh bitmaps: an ETA badge rendered from an inflated layout, a map pin with a
 * label, and a matrix-resized copy.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IconUtils {

    private static final String TAG = IconUtils.class.getCanonicalName();

    /**
     * Cache shared by all threads. Keys are either raw icon names (from loadIcon) or
     * name_width_height strings (from setTextViewIcon). Entries leave only through
     * deleteIconFromCache.
     */
    private static Map<String, Bitmap> iconMap;

    /**
     * Default account-icon box in dp. 18 is passed as the width and 30 as the height, but
     * BY_HEIGHT mode recomputes the width from the height, so only the 30 dp height decides the
     * final size.
     */
    private static final long ICON_SIZE_DP = 18;
    private static final long ICON_TYPE_OF_PAYMENT_SIZE_DP = 30;

    static {
        iconMap = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Tells the scaled loadIcon how to use the requested size. BY_HEIGHT keeps the height and
     * derives the width from the aspect ratio, BY_WIDTH does the reverse, and EXACTLY stretches to
     * both values.
     */
    public enum ScaleMode {
        BY_HEIGHT, BY_WIDTH, EXACTLY
    }

    private IconUtils() {
    }

    /**
     * Returns the unscaled bitmap for iconName, or null if the context is null or neither source
     * decodes it. Internal storage is tried before assets, so a stored file takes precedence over
     * a bundled one of the same name. A failed lookup is not cached and is retried on the next
     * call. Callers receive the cached instance itself.
     */
    public static Bitmap loadIcon(Context context, String iconName) {
        if (context == null) {
            return null;
        }
        Bitmap image = iconMap.get(iconName);
        if (image == null) {
            image = loadIconFromInternalStorage(context, iconName);
            if (image == null) {
                image = loadIconFromAssets(context, iconName);
            }
            if (image != null) {
                iconMap.put(iconName, image);
            }

        }
        return image;
    }

    /**
     * Loads an icon scaled to the given height, keeping its aspect ratio
     */
    public static Bitmap loadIcon(Context context, String iconName, int size) {
        return loadIcon(context, iconName, size, size, ScaleMode.BY_HEIGHT);
    }

    /**
     * Builds a new scaled bitmap from the cached one and leaves the cached original as it is.
     * Returns null when the icon cannot be loaded.
     */
    public static Bitmap loadIcon(Context context, String iconName, int width, int height, ScaleMode scaleMode) {
        Bitmap image = loadIcon(context, iconName);
        if (image != null) {
            int orgW = image.getWidth();
            int orgH = image.getHeight();

            if (image != null) {
                switch (scaleMode) {
                    case BY_HEIGHT:
                        // Example: a 40x20 image at height 30 gives width 40*30/20 = 60. Integer
                        // division truncates, so a 30x20 image at height 25 gives width 37.
                        width = image.getWidth() * height / image.getHeight();
                        break;
                    case BY_WIDTH:
                        height = image.getHeight() * width / image.getWidth();
                        break;
                    case EXACTLY:
                        // Keep the requested width and height
                        break;
                    default:
                        width = orgW;
                        height = orgH;
                }

                try {
                    // If scaling throws, for instance because a derived width or height came out
                    // as 0, the trace is printed and the unscaled cached bitmap is returned
                    // instead.
                    image = Bitmap.createScaledBitmap(image, width, height, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return image;
    }


    /**
     * Renders an ETA badge to a bitmap. The eta_circle layout is inflated and a custom-drawn
     * LinearLayout is added to its eta_text_wrapper. The whole tree is then measured with no
     * constraints, laid out at its measured size and drawn onto an ARGB_8888 bitmap of that size.
     * The bitmap's size therefore comes from what the layout measures to.
     */
    public static Bitmap getETAIcon(final Context context, final int etaTime, final String translatedMinString) {
        View view = LayoutInflater.from(context).inflate(R.layout.eta_circle, null);

        LinearLayout container = view.findViewById(R.id.eta_text_wrapper);
        LinearLayout etaLayout = new LinearLayout(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                Rect bounds = new Rect();

                int viewHeight = getHeight();
                int viewWidth = getWidth();

                // Nothing is drawn until the view has a size, because both text lines are
                // positioned from the view's width and height.
                if (viewHeight == 0 || viewWidth == 0) {
                    return;
                }

                Paint ETATextPaint = new Paint();
                ETATextPaint.setColor(ContextCompat.getColor(context, R.color.company_primary));
                ETATextPaint.setStrokeWidth(4);
                ETATextPaint.setTextSize(DisplayUtils.sp2pixel(context, 15));
                ETATextPaint.setAntiAlias(true);
                ETATextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

                Paint minETAPaint = new Paint();
                minETAPaint.setColor(ContextCompat.getColor(context, R.color.company_primary));
                minETAPaint.setStrokeWidth(4);
                minETAPaint.setTextSize(DisplayUtils.dp2pixel(context, 12));
                minETAPaint.setAntiAlias(true);

                // An etaTime of 0 is displayed as 1.
                String text = etaTime == 0 ? "1" : String.valueOf(etaTime);
                int adjustX = 0;

                // Text that starts with the digit 1 is drawn 5 px further left than its centred
                // position.
                if (text != null &&
                        !text.equals("") &&
                        text.charAt(0) == '1') {
                    adjustX = 5;
                }

                ETATextPaint.getTextBounds(text, 0, text.length(), bounds);


                // x centres the measured text width. Example: a 100 px wide view and 30 px of text
                // give x = 50 - 15 - adjustX. y is the vertical midpoint used as the baseline, so
                // the number sits above the centre line.
                float x = viewWidth / 2 - (bounds.right - bounds.left) / 2 - adjustX;
                int y = viewHeight / 2;
                canvas.drawText(text, x, y, ETATextPaint);

                minETAPaint.getTextBounds(translatedMinString, 0, translatedMinString.length(), bounds);

                x = viewWidth / 2 - (bounds.right - bounds.left) / 2;
                // The second line's baseline sits a fixed 36 px below the first, whatever the
                // screen density.
                y += 36;
                canvas.drawText(translatedMinString, x, y, minETAPaint);
                super.onDraw(canvas);
            }
        };

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A LinearLayout skips onDraw by default. Clearing the will-not-draw flag is what lets the
        // overridden onDraw run.
        etaLayout.setWillNotDraw(false);
        etaLayout.setLayoutParams(params);
        container.addView(etaLayout);

        // The tree is never attached to a window, so it has to be measured and laid out by hand
        // before drawing. Otherwise its sizes stay 0 and createBitmap rejects a zero dimension.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);

        view.draw(canvas);

        return b;
    }

    /**
     * Decodes iconName from the icon folder under the app's files directory, creating that folder
     * if it is absent. Returns null if the file is missing, is not a regular file, or cannot be
     * decoded. iconName may include a subfolder, as the comp_icons/ names do.
     */
    private static Bitmap loadIconFromInternalStorage(final Context context, String iconName) {

        Bitmap image = null;
        InputStream inputStream;

        File iconsPath = new File(context.getFilesDir(), Config.getStorageIconPath());
        if (!iconsPath.exists()) {
            iconsPath.mkdir();
        }

        File iconFile = new File(context.getFilesDir(), Config.getStorageIconPath() + "/" + iconName);

        if (iconFile.exists() && iconFile.isFile()) {
            try {
                inputStream = new BufferedInputStream(new FileInputStream(iconFile));
                image = BitmapFactory.decodeStream(inputStream);

                inputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return image;
    }

    /**
     * Reads iconName from the assets icon folder. Any failure, including a missing asset, is
     * logged and yields null.
     */
    private static Bitmap loadIconFromAssets(Context c, String iconName) {
        if (c == null) {
            return null;
        }
        AssetManager assets = c.getAssets();
        InputStream istr;
        Bitmap image = null;
        try {
            istr = assets.open(Config.getAssetsIconPath() + "/" + iconName);
            image = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (Exception e) {
            Logger.print(TAG, "Can't load icon for path : " + (iconName == null ? "null" : iconName));
        }
        return image;
    }

    /**
     * Evicts one cache key, so the next loadIcon call for it reads the source again. Scaled copies
     * made by setTextViewIcon are stored under other keys and stay cached.
     */
    public static void deleteIconFromCache(String path) {
        iconMap.remove(path);
    }

    public enum ButtonIconPlace {
        TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * Sets icon as the compound drawable on one side of the view, scaled to height with the width
     * taken from the aspect ratio. A null icon clears all four sides. The scaled bitmap is cached
     * under resPath_width_height, so a different icon passed with the same resPath and size gets
     * the earlier bitmap. Example: a 64x32 icon at height 16 gives width 32 and the key
     * resPath_32_16.
     */
    public static <T extends TextView> void setTextViewIcon(Context context, T view, String resPath, Bitmap icon, int height, ButtonIconPlace place) {

        if (icon != null) {
            int width = icon.getWidth() * height / icon.getHeight();

            String bitmapPath = resPath + "_" + String.valueOf(width) + "_" + String.valueOf(height);
            Bitmap bitmap;
            if (iconMap.containsKey(bitmapPath)) {
                bitmap = iconMap.get(bitmapPath);
            } else {
                bitmap = Bitmap.createScaledBitmap(icon, width, height, false);
                iconMap.put(bitmapPath, bitmap);
            }

            Drawable d = new BitmapDrawable(context.getResources(), bitmap);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds have to
            // be set before the call.
            d.setBounds(0, 0, width, height);
            switch (place) {
                case BOTTOM:
                    view.setCompoundDrawables(null, null, null, d);
                    break;
                case LEFT:
                    view.setCompoundDrawables(d, null, null, null);
                    break;
                case RIGHT:
                    view.setCompoundDrawables(null, null, d, null);
                    break;
                case TOP:
                    view.setCompoundDrawables(null, d, null, null);
                    break;
            }

        } else {
            view.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * Draws icon into iconPlace, shrunk about its centre by scale, and modifies iconPlace in
     * place. A scale of 0 or below draws nothing. The inset comes from the width alone and is
     * applied to all four edges. Example: a 100 px wide rect at scale 0.5 gives newSize 50 and dx
     * 25, so each edge moves in by 25 px. A scale above 1 gives a negative dx and grows the rect.
     */
    public static void drawIcon(Canvas canvas, Bitmap icon, Rect iconPlace, float scale, Paint iconPaint, Paint backgroundPaint) {
        if (scale < 0) {
            scale = 0;
        }
        if (scale == 0) {
            return;
        }
        int iconWidth = iconPlace.right - iconPlace.left;
        int newSize = (int) (iconWidth * scale);
        if (iconWidth != newSize) {
            int dx = (iconWidth - newSize) / 2;
            if (dx != 0) {
                iconPlace.left += dx;
                iconPlace.top += dx;
                iconPlace.right -= dx;
                iconPlace.bottom -= dx;
            }
        }
        // The optional background is a circle centred in the inset rect, with a radius of half its
        // width.
        if (backgroundPaint != null) {
            canvas.drawCircle(iconPlace.left + (iconPlace.right - iconPlace.left) / 2, iconPlace.top + (iconPlace.bottom - iconPlace.top) / 2,
                    (iconPlace.right - iconPlace.left) / 2, backgroundPaint);
        }

        canvas.drawBitmap(icon, null, iconPlace, iconPaint);
    }

    public static void drawIcon(Canvas canvas, Bitmap icon, Rect iconPlace, float scale, Paint iconPaint) {
        drawIcon(canvas, icon, iconPlace, scale, iconPaint, null);
    }

    /**
     * Float coordinates are truncated toward zero when they are converted to the integer Rect.
     */
    public static void drawIcon(Canvas canvas, Bitmap icon, RectF iconPlace, float scale, Paint iconPaint) {
        drawIcon(canvas, icon, new Rect((int) iconPlace.left, (int) iconPlace.top, (int) iconPlace.right, (int) iconPlace.bottom), scale, iconPaint, null);
    }

    /**
     * Draws a pin of w by h with one stroked paint. A 2 px stem runs from the bottom centre up to
     * mid-height, an 8 px ring is centred h/4 from the top, and the text, sized h/4, is centred in
     * the ring. Example with h = 100: ring centre y = 8 + 25 = 33, radius 25 - 8 = 17, text size
     * 25.
     */
    public static Bitmap getMapPointMarker(int w, int h, String text){
        Bitmap mMapPointMarker = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(mMapPointMarker);
        Paint p = new Paint();
        p.setColor(Color.parseColor("#ff0b0b0b"));
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(8);
        p.setTextSize(h / 4);
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);

        p.setStrokeWidth(2);
        c.drawLine(w / 2, h, w / 2, h / 2, p);
        p.setStrokeWidth(8);
        c.drawCircle(w / 2, 8 + h / 4, h / 4 - 8, p);
        p.setStrokeWidth(4);
        c.drawText(text, w / 2 - (bounds.right - bounds.left) / 2, h / 4 + (bounds.bottom - bounds.top) / 2, p);

        return mMapPointMarker;
    }

    /**
     * Returns a copy of bm scaled by the ratio of new size to old size on each axis, using a
     * matrix and no filtering. Example: 200x100 resized to 50x50 uses factors 0.25 and 0.5.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    /**
     * Loads a drawable resource tinted with the company primary colour.
     */
    @SuppressWarnings("deprecation")
    public static Drawable recolorIcon(Context contextToLoadFrom, int resId){
        int company_primary_color = contextToLoadFrom.getResources().getColor(R.color.company_primary);
        return recolorIcon(contextToLoadFrom, resId, company_primary_color);
    }

    /**
     * MULTIPLY multiplies each pixel by color. White areas take on the colour and black areas stay
     * black. Returns null only when the context is null.
     */
    @SuppressWarnings("deprecation")
    public static Drawable recolorIcon(Context contextToLoadFrom, int resId, int color){
        if (contextToLoadFrom == null) {
            return null;
        }
        Drawable toReturn = contextToLoadFrom.getResources().getDrawable(resId);
        toReturn.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        return toReturn;
    }

    public static Drawable recolorIcon(Context contextToLoadFrom, String iconName){
        return recolorIcon(contextToLoadFrom, iconName, ContextCompat.getColor(
                contextToLoadFrom, R.color.company_primary));
    }

    /**
     * With BY_HEIGHT the height is itemSize and the width follows the aspect ratio, so only a
     * square source gives a square result.
     */
    public static Drawable recolorSquareIconWithSize(Context contextToLoadFrom, String iconName, int itemSize){
        return recolorIcon(contextToLoadFrom, iconName,
                ContextCompat.getColor(contextToLoadFrom, R.color.company_primary),
                itemSize, itemSize, ScaleMode.BY_HEIGHT);
    }

    public static Drawable recolorIcon(Context contextToLoadFrom, String iconName, int width, int height, ScaleMode scaleMode){
        return recolorIcon(contextToLoadFrom, iconName, ContextCompat.getColor(
                contextToLoadFrom, R.color.company_primary), width, height, scaleMode);
    }

    /**
     * The tint is applied to a drawable that wraps the scaled copy, so the cached original keeps
     * its colours. Returns null when the icon cannot be loaded.
     */
    public static Drawable recolorIcon(Context contextToLoadFrom, String iconName, int color, int width, int height, ScaleMode scaleMode){
        Drawable recolorDrawable = null;
        Bitmap iconBitmap = loadIcon(contextToLoadFrom, iconName, width, height, scaleMode);
        if(iconBitmap != null){
            Drawable iconDrawable = new BitmapDrawable(contextToLoadFrom.getResources(), iconBitmap);
            iconDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            recolorDrawable = iconDrawable;
        }
        return recolorDrawable;
    }

    /**
     * Returns a new bitmap of the unscaled icon tinted with the company primary colour, or null
     * when the icon cannot be loaded.
     */
    public static Bitmap recolorIconBitmap(Context contextToLoadFrom, String iconName) {
        Drawable recolorDrawable = null;
        Bitmap iconBitmap = IconUtils.loadIcon(contextToLoadFrom, iconName);
        if(iconBitmap != null){
            Drawable iconDrawable = new BitmapDrawable(contextToLoadFrom.getResources(), iconBitmap);
            iconDrawable.setColorFilter(ContextCompat.getColor(
                    contextToLoadFrom, R.color.company_primary), PorterDuff.Mode.MULTIPLY);
            recolorDrawable = iconDrawable;
        }
        if (recolorDrawable == null) {
            return null;
        }
        // The color filter only affects drawing, so the drawable is drawn into a new bitmap and
        // the cached original stays untinted.
        Bitmap tinted = Bitmap.createBitmap(iconBitmap.getWidth(), iconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tinted);
        recolorDrawable.setBounds(0, 0, tinted.getWidth(), tinted.getHeight());
        recolorDrawable.draw(canvas);
        return tinted;
    }

    /**
     * Wraps the cached unscaled bitmap itself, so the drawable shares pixels with the cache. The
     * tint exists only in the drawable's colour filter.
     */
    public static Drawable recolorIcon(Context contextToLoadFrom, String iconName, int color){
        Drawable recolorDrawable = null;
        Bitmap iconBitmap = IconUtils.loadIcon(contextToLoadFrom, iconName);
        if(iconBitmap != null){
            Drawable iconDrawable = new BitmapDrawable(contextToLoadFrom.getResources(), iconBitmap);
            iconDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            recolorDrawable = iconDrawable;
        }
        return recolorDrawable;
    }

    /**
     * Shows the icon stretched to the given size in dp, since EXACTLY ignores the aspect ratio. If
     * the icon cannot be loaded and defOptionalId is given, that resource is shown tinted with the
     * company colour. Otherwise the view is left unchanged.
     */
    public static void setSpecificIcon(Context context, ImageView iv, int widthDP, int heightDP, String iconName, Integer defOptionalId){
        Bitmap b = loadIcon(context, iconName,
                (int) DisplayUtils.dp2pixel(context, widthDP),
                (int) DisplayUtils.dp2pixel(context, heightDP),
                ScaleMode.EXACTLY);

        if(b != null){
            iv.setImageBitmap(b);
        }else if(defOptionalId != null){
            Drawable drawable = recolorIcon(context, defOptionalId);
            iv.setImageDrawable(drawable);
        }
    }

    public static Drawable getDrawableFromBitmap(Context context, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
    
    public enum CompIconType {
        MENU_ICON, LEFT_SIDE_TOOLBAR_ICON, TOOLBAR_ICON, ACCOUNT_ICON
    }

    public static Bitmap getCompIconByType(Context context, CompIconType type) {
        return getCompIconByType(context, type, null);
    }

    /**
     * Load company icon
     *
     * @return Bitmap Company Icon by type
     **/
    public static Bitmap getCompIconByType(Context context, CompIconType type, String additionalCompId) {
        return getCompIconByType(context, type, additionalCompId, -1);
    }

    /**
     * Picks a file name by icon type, optionally tries a company-specific variant, and falls back
     * to the plain name. Account icons are scaled by height. Other types are returned unscaled
     * from the cache.
     */
    public static Bitmap getCompIconByType(Context context, CompIconType type, String additionalCompId, int iconSizeDP) {
        Bitmap compIcon = null;
        String iconName = null;

        switch (type) {
            case MENU_ICON:
                iconName = "company_title_icon_white.png";
                break;
            case LEFT_SIDE_TOOLBAR_ICON:
                iconName = "company_logo.png";
                break;
            case TOOLBAR_ICON:
                iconName = "company_title_icon.png";
                break;
            case ACCOUNT_ICON:
                iconName = "CH.png";
                break;
        }

        // Company variants are loaded as comp_icons/<compId>_<name>. compId is additionalCompId
        // when it is non-empty. Otherwise it is the current profile's company, replaced by the
        // default payment's company when that is set. Example: compId 42 with TOOLBAR_ICON tries
        // comp_icons/42_company_title_icon.png. A company account icon always uses the 30 dp
        // height and ignores iconSizeDP.
        if (Config.getIsAccountETGLogic()) {
            String compId = additionalCompId;
            if (additionalCompId == null || additionalCompId.isEmpty()
                    && (additionalCompId == null || additionalCompId.isEmpty())) {
                Ws_Profile profile = AppState.getCurrentProfile(context, false);
                if (profile != null) {
                    compId = profile.getCompId();

                    DbProvider dbProvider = new DbProvider(context);
                    PaymentObj defaultPayment = dbProvider.getDefaultPayment(profile.getCustId());

                    if (defaultPayment != null && defaultPayment.getCompId() != null) {
                        compId = defaultPayment.getCompId();
                    }
                }
            }


            if (compId != null && !compId.isEmpty()) {
                if(type == CompIconType.ACCOUNT_ICON) {
                    compIcon = loadIcon(context, "comp_icons/" + compId + "_" + iconName,
                            (int) DisplayUtils.dp2pixel(context, ICON_SIZE_DP),
                            (int) DisplayUtils.dp2pixel(context, ICON_TYPE_OF_PAYMENT_SIZE_DP),
                            ScaleMode.BY_HEIGHT);
                }else{
                    compIcon = loadIcon(context, "comp_icons/" + compId + "_" + iconName);
                }
            }
        }

        // The plain name is used when no company icon loaded or the company lookup did not run. A
        // non-negative iconSizeDP sets the account icon height in dp. -1, the default from the
        // shorter overloads, selects ICON_TYPE_OF_PAYMENT_SIZE_DP.
        if(compIcon == null){
            if(type == CompIconType.ACCOUNT_ICON) {
                if(iconSizeDP > -1){
                    compIcon = loadIcon(context, iconName, (int) DisplayUtils.dp2pixel(context, iconSizeDP));
                }else{
                    compIcon = loadIcon(context, iconName,
                            (int) DisplayUtils.dp2pixel(context, ICON_SIZE_DP),
                            (int) DisplayUtils.dp2pixel(context, ICON_TYPE_OF_PAYMENT_SIZE_DP),
                            ScaleMode.BY_HEIGHT);
                }

            }else{
                compIcon = loadIcon(context, iconName);
            }
        }

        return compIcon;
    }
}
