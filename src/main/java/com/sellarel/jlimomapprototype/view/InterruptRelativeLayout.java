package com.sellarel.jlimomapprototype.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.utils.OnAnimationEndListener;

/**
 * RelativeLayout that can take every touch away from its children. While interrupting, a touch
 * reaches no child and only tells the InterruptRLListener once per gesture.
 */
public class InterruptRelativeLayout extends RelativeLayout {
    private static final long ALPHA_ANIMATION_DURATION_MS = 300;

    public interface InterruptRLListener {
        void onTouchInterrupted();
    }

    private boolean interruptTouchEvents = false;
    private InterruptRLListener interruptRLListener;
    private ObjectAnimator alphaAnimator;

    public InterruptRelativeLayout(Context context) {
        super(context);
    }

    public InterruptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterruptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterruptTouchEvents(boolean interruptTouchEvents) {
        this.interruptTouchEvents = interruptTouchEvents;
    }

    public void setInterruptRLListener(InterruptRLListener listener) {
        this.interruptRLListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interruptTouchEvents || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interruptTouchEvents) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && interruptRLListener != null) {
            interruptRLListener.onTouchInterrupted();
        }
        return true;
    }

    /**
     * Fades this layout to alpha; endListener, when given, runs once the fade has finished. A new
     * fade replaces a running one, whose listener is then not called.
     */
    public void setAlphaWithAnimation(float alpha, final OnAnimationEndListener endListener) {
        if (alphaAnimator != null) {
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
        }
        alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, alpha).setDuration(ALPHA_ANIMATION_DURATION_MS);
        if (endListener != null) {
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endListener.onAnimationEnd();
                }
            });
        }
        alphaAnimator.start();
    }
}
