/*
 * Wraps the dialog_setting_value layout in one object that holds its RelativeLayout root and four
 * views: a TrButton, an IconButton, a HorizontalScrollView and a LinearLayout. inflate builds the
 * view tree and hands it to bind, which finds each view by id and throws if any is absent.
 * Otherwise bind passes the views to the private constructor, so every public field is non-null.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconButton;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class DialogSettingValueBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts it to RelativeLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TrButton settingValueDlgCancelBtn;

    @NonNull
    public final IconButton settingValueDlgIcon;

    /**
     * The scroll view and the container are found separately by id. bind does not check that one
     * contains the other.
     */
    @NonNull
    public final HorizontalScrollView settingValueHorizontalScroll;

    @NonNull
    public final LinearLayout settingValueScrollContainerLinearLayout;

    private DialogSettingValueBinding(@NonNull RelativeLayout rootView,
            @NonNull TrButton settingValueDlgCancelBtn, @NonNull IconButton settingValueDlgIcon,
            @NonNull HorizontalScrollView settingValueHorizontalScroll,
            @NonNull LinearLayout settingValueScrollContainerLinearLayout) {
        this.rootView = rootView;
        this.settingValueDlgCancelBtn = settingValueDlgCancelBtn;
        this.settingValueDlgIcon = settingValueDlgIcon;
        this.settingValueHorizontalScroll = settingValueHorizontalScroll;
        this.settingValueScrollContainerLinearLayout = settingValueScrollContainerLinearLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's root rather than the parent; the parent only
        // lends layout params here.
        View root = inflater.inflate(R.layout.dialog_setting_value, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingValueBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The four lookups run in field order, and the first null breaks out with id still naming
        // the missing view.
        missingId: {
            id = R.id.setting_value_dlg_cancel_btn;
            TrButton settingValueDlgCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingValueDlgCancelBtn == null) {
                break missingId;
            }

            id = R.id.setting_value_dlg_icon;
            IconButton settingValueDlgIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingValueDlgIcon == null) {
                break missingId;
            }

            id = R.id.setting_value_horizontal_scroll;
            HorizontalScrollView settingValueHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (settingValueHorizontalScroll == null) {
                break missingId;
            }

            id = R.id.setting_value_scroll_container_linear_layout;
            LinearLayout settingValueScrollContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingValueScrollContainerLinearLayout == null) {
                break missingId;
            }

            return new DialogSettingValueBinding((RelativeLayout) rootView, settingValueDlgCancelBtn,
                    settingValueDlgIcon, settingValueHorizontalScroll,
                    settingValueScrollContainerLinearLayout);
        }
        // Example: with setting_value_horizontal_scroll missing, the first two lookups pass, id is
        // left at R.id.setting_value_horizontal_scroll, and the exception message ends with that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
