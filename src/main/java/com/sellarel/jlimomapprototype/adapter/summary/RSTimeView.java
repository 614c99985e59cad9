/*
 * Compound view that inflates a layout holding one CornerMarkButton and forwards text, text size,
 * colour, click listener and corner-mark drawing straight to that button. Every constructor calls
 * init(), so the button field is set before any setter can run.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.font.RobotoTypefaceManager;
import com.sellarel.jlimomapprototype.view.CornerMarkButton;

public class RSTimeView extends RelativeLayout {


    private CornerMarkButton button;


    public RSTimeView(Context context) {
        super(context);
        init();
    }

    public RSTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }


    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view itself, so the lookup on the next line searches this view's own children.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.rs_time_layout,this);
        button = view.findViewById(R.id.rs_time_btn);
        button.setTypeface(RobotoTypefaceManager.obtainTypeface(getContext(), 4));
    }


    public void setTimeViewText(String text){
        button.setTrText(text);
    }

    public void setTimeViewTextSize(int size){
        button.setTextSize(size);
    }

    public void setBtnOnClickListener(View.OnClickListener l){
        button.setOnClickListener(l);
    }

    public void setTextColor(int color){
        button.setTextColor(color);
    }

    public void setDrawCorner(boolean isDraw){
        button.setDrawCorner(isDraw);
    }


}
