/*
 * A toolbar container that switches between a company title icon and a text title. The toolbar,
 * left logo, title icon and title view are looked up in onFinishInflate, and company bitmaps are
 * loaded there too. Every other method uses those children, so none of them may be called before
 * inflation finishes. A null title shows only the title icon. Text shows the title and left logo
 * and shrinks long titles.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.IconUtils;

public class ToolbarLayout extends RelativeLayout {

    private Toolbar toolbar;
    private IconView toolbarLeftLogo;
    private IconView toolbarTitleIcon;

    private TrRobotoTextView toolbarTitle;

    private IconView toolbarRightMenuIcon;

    private Context context;

    public ToolbarLayout(Context context) {
        super(context);
        this.context = context;
        isInEditMode();
    }

    public ToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        isInEditMode();
    }

    public ToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        isInEditMode();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children come from the inflated XML content of this layout, so they are found only
        // once inflation is complete.
        this.toolbar = (Toolbar) findViewById(R.id.general_toolbar);
        this.toolbarLeftLogo = (IconView) findViewById(R.id.general_toolbar_left_logo);
        this.toolbarTitleIcon = (IconView) findViewById(R.id.general_toolbar_title_icon);
        this.toolbarTitle = (TrRobotoTextView) findViewById(R.id.general_toolbar_title);
        // setCompanyIcons ignores the pair unless both bitmaps are non-null, so the icons from the
        // XML stay until both are available.
        setCompanyIcons(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.LEFT_SIDE_TOOLBAR_ICON),
                IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.TOOLBAR_ICON));
        toolbarTitleIcon.setBackPaintColor(Color.parseColor("#00ffffff"));
    }


    /**
     * A null text means icon mode: only the title icon is shown. Any other text shows the title
     * and left logo, translated through setTrText, then sized.
     */
    public void setActionBarTitle(String  text) {
        if(text == null){
            toolbarTitleIcon.setVisibility(VISIBLE);
            toolbarTitle.setVisibility(GONE);
            toolbarLeftLogo.setVisibility(GONE);
        } else {
            toolbarTitleIcon.setVisibility(GONE);
            toolbarTitle.setVisibility(VISIBLE);
            toolbarLeftLogo.setVisibility(VISIBLE);
            toolbarTitle.setTrText(text);
            setTextSize();
        }
    }

    /**
     * Same switching as the single-argument version, but the text is formatted with params through
     * setFormatTrText.
     */
    public void setActionBarTitle(String  text, Object... params) {
        if(text == null){
            toolbarTitleIcon.setVisibility(VISIBLE);
            toolbarTitle.setVisibility(GONE);
            toolbarLeftLogo.setVisibility(GONE);
        } else {
            toolbarTitleIcon.setVisibility(GONE);
            toolbarTitle.setVisibility(VISIBLE);
            toolbarLeftLogo.setVisibility(VISIBLE);
            toolbarTitle.setFormatTrText(text, params);
            setTextSize();
        }
    }

    /**
     * Titles of 15 or more characters get size 14 instead of 17. For example, "Payment Methods"
     * has 15 characters, so it gets 14.
     */
    private void setTextSize(){
        float textSize = toolbarTitle.getText().toString().length() >= 15 ? 14f : 17f;
        toolbarTitle.setTextSize(textSize);
    }

    /**
     * Both bitmaps must be non-null, or neither icon changes.
     */
    public void setCompanyIcons(Bitmap leftLogoIcon, Bitmap titleIcon) {
        if (getContext() == null || leftLogoIcon == null || titleIcon == null) {
            return;
        }
        toolbarLeftLogo.setIcon(leftLogoIcon);
        toolbarTitleIcon.setIcon(titleIcon);
    }

    public void setToolbarTitleTextSize(float newTextSize) {
        toolbarTitle.setTextSize(newTextSize);
    }
}
