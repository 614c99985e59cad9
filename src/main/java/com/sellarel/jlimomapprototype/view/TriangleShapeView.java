/*
 * Paints a downward-pointing filled shape in the app's primary color: straight edges run from the
 * top-left corner to the bottom center and on to the top-right corner, then a shallow bowed edge
 * runs back across the top, so the top side sags instead of being flat. The path is rebuilt from
 * the current width and height on every draw.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;

public class TriangleShapeView extends View {

    public TriangleShapeView(Context context) {
        super(context);
        init();
    }

    public TriangleShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Without a context the color resource can't be resolved, so no custom shape is drawn.
        if (getContext() == null) {
            super.onDraw(canvas);
            return;
        }

        // Create a path object to define the triangle
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(0, 0);
        path.lineTo(getWidth() / 2, getHeight());
        path.lineTo(getWidth(), 0);

        // These return points use the width for both x and y, so the sag depends only on the
        // width; with a width of 200 this first point is (190, 12) and the middle one is (100,
        // 22).
        path.lineTo((int) (getWidth() - (getWidth() * 0.05)), (int) (getWidth() * 0.06));
        path.lineTo((int) (getWidth() - (getWidth() * 0.2)), (int) (getWidth() * 0.07));
        path.lineTo((int) (getWidth() - (getWidth() * 0.3)), (int) (getWidth() * 0.09));
        path.lineTo((int) (getWidth() - (getWidth() * 0.4)), (int) (getWidth() * 0.10));
        path.lineTo((int) (getWidth() - (getWidth() * 0.5)), (int) (getWidth() * 0.11));
        path.lineTo((int) (getWidth() - (getWidth() * 0.6)), (int) (getWidth() * 0.10));
        path.lineTo((int) (getWidth() - (getWidth() * 0.7)), (int) (getWidth() * 0.09));
        path.lineTo((int) (getWidth() - (getWidth() * 0.8)), (int) (getWidth() * 0.07));
        path.lineTo((int) (getWidth() - (getWidth() * 0.95)), (int) (getWidth() * 0.06));

        // Closing joins the last point, 5% of the width in from the left, back to (0, 0).
        path.close();

        // Set the fill color
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.company_primary));

        // Draw the shape on the canvas
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    private void init() {
    }
}
