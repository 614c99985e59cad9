/*
 * Limits how often clicks on a translated button get through. The view registers itself as its own
 * click listener, and a caller's listener is stored rather than installed, so each click first
 * passes through onClick. A click is forwarded only once the delay window since the last forwarded
 * click has passed; otherwise a toast shows the whole seconds left.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;

import java.util.Date;

public class TrRepeatedActionButton extends TrButton implements View.OnClickListener{

    private OnClickListener onClickListenerExt;
    private long  lastClickTime = 0;
    private long delayTimeInSeconds=15;

    @Override
    public void setOnClickListener(OnClickListener onClickListener)
    {
        onClickListenerExt = onClickListener;
    }

    public long getDelayTimeInSeconds() {
        return delayTimeInSeconds;
    }

    public void setDelayTimeInSeconds(long delayTime) {
        this.delayTimeInSeconds = delayTime;

    }

    /**
     * Starts the delay window now, as if a click had just been forwarded.
     */
    public void setLastClickedTime()  {
        lastClickTime = new Date().getTime();
    }


    public TrRepeatedActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnClickListener(this);
    }

    public TrRepeatedActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(this);
    }

    public TrRepeatedActionButton(Context context) {
        super(context);
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if  (getContext() == null)
            return;

        // The clock restarts only when a listener exists. Example: with a 15 s delay, a last
        // forward at t and a click at t + 4000 ms, 4000 is not over 15000, so the toast gets
        // (15000 - 4000) / 1000 = 11 seconds, truncated by the int cast.
        if (new Date().getTime() - lastClickTime > getDelayTimeInSeconds() * 1000)   {
            if (onClickListenerExt != null) {
                lastClickTime = new Date().getTime();
                onClickListenerExt.onClick(view);
            }
        } else
            ToastUtils.showToast(getContext(), ToastUtils.ToastType.NOTIFICATION, "You can resend activation code in %d seconds", 0, (int)((getDelayTimeInSeconds() * 1000f - (new Date().getTime() - lastClickTime)) / 1000f  ));
    }

}
