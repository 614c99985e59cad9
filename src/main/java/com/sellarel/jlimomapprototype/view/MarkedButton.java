/*
 * Draws a button with an optional solid bar along one edge and thin vertical separator lines at
 * its sides, for use in a row of buttons. onDraw first lets TrButton draw its content. When
 * marked, it then fills a strip markSize dp thick along the markDirection edge in markColor. Last,
 * it draws left and right separators, inset vertically by the side padding, unless the button is
 * flagged first or last. Only setMarked calls invalidate; the other setters store values that
 * appear at the next redraw.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;

public class MarkedButton extends TrButton {
	private MarkDirection markDirection = MarkDirection.BOTTOM;
	/**
	 * Thickness in dp, converted to pixels on every draw, so a new value takes effect on the next
	 * draw.
	 */
	private int markSize = 8;
	private Paint markPaint = new Paint();
	private Rect markRect = new Rect();
	private int markColor;
	private boolean marked = false;
    private Paint sideLinesPaint = new Paint();
    /**
     * In dp, converted once in init into sideLinesPaddingPx; later changes to this field are not
     * read by onDraw.
     */
    private int sideLinesPadding = 15;
    private int sideLinesPaddingPx = 0;
    private boolean isFirst = false;
    private boolean isLast = false;

	public MarkedButton(Context context) {
		super(context);
		init();
	}

	public MarkedButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MarkedButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		markPaint.setAntiAlias(true);
		markPaint.setStyle(Paint.Style.FILL);

        sideLinesPaint.setAntiAlias(true);
        sideLinesPaint.setStyle(Paint.Style.STROKE);
        sideLinesPaint.setColor(Color.parseColor("#ffa1a1a1"));
        sideLinesPaint.setStrokeWidth(2);

        sideLinesPaddingPx = (int) DisplayUtils.dp2pixel(getContext(), sideLinesPadding);
        // Default mark color; setMarkColor replaces it.
        markColor = getContext().getResources().getColor(R.color.company_primary);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
        // Before layout the size is zero, so only the base button is drawn.
        if (height == 0 || width == 0) {
            return;
        }

        if (isMarked()) {
            markPaint.setColor(markColor);
            int markSz = (int) DisplayUtils.dp2pixel(getContext(), markSize);

            // Each case builds a full-length strip along one edge; for BOTTOM on a 100 px tall
            // button with a 16 px strip, the rect spans y 84 to 100 across the full width.
            switch (markDirection) {
                case TOP:
                    markRect.top = 0;
                    markRect.bottom = markSz;
                    markRect.left = 0;
                    markRect.right = width;
                    break;
                case LEFT:
                    markRect.top = 0;
                    markRect.bottom = height;
                    markRect.left = 0;
                    markRect.right = markSz;
                    break;
                case RIGHT:
                    markRect.top = 0;
                    markRect.bottom = height;
                    markRect.left = width - markSz;
                    markRect.right = width;
                    break;
                case BOTTOM:
                    markRect.top = height - markSz;
                    markRect.bottom = height;
                    markRect.left = 0;
                    markRect.right = width;
                    break;
            }

            canvas.drawRect(markRect, markPaint);
        }

        // A first button gets no left separator and a last one no right separator, so the outer
        // edges of a row stay bare.
        if (!isFirst) {
            // An x of 1 (and width - 1 on the right) keeps the 2 px stroke inside the bounds; with
            // a 120 px height and 30 px padding the line runs from y 30 to y 90.
            canvas.drawLine(1, sideLinesPaddingPx, 1, height - sideLinesPaddingPx, sideLinesPaint);
        }

        if (!isLast) {
            canvas.drawLine(width - 1, sideLinesPaddingPx, width - 1, height - sideLinesPaddingPx, sideLinesPaint);
        }
	}

	public MarkDirection getMarkDirection() {
		return markDirection;
	}

	public void setMarkDirection(MarkDirection markDirection) {
		this.markDirection = markDirection;
	}

	public int getMarkColor() {
		return markColor;
	}

	public void setMarkColor(int markColor) {
		this.markColor = markColor;
	}

	public int getMarkSize() {
		return markSize;
	}

	public void setMarkSize(int markSize) {
		this.markSize = markSize;
	}

	public boolean isMarked() {
		return marked;
	}

	public void setMarked(boolean marked) {
		this.marked = marked;
		// Redraws at once so the mark appears or vanishes immediately.
		this.invalidate();
	}

    public boolean isLast() {
        return isLast;
    }

    /**
     * Does not invalidate; the change shows on the next draw.
     */
    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Does not invalidate; the change shows on the next draw.
     */
    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }
    
    public enum MarkDirection {
        TOP,
        BOTTOM,
        LEFT, 
        RIGHT
    }
}
