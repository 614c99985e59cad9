/*
 * Holds typed references to the views of the profile options layout. An instance comes either from
 * inflate, which inflates the layout and can add it to a parent, or from bind on a view that is
 * already inflated. bind looks up each required view under the root in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that resource id. Only
 * when every lookup succeeds does it call the private constructor, so every public field is set.
 * After construction the binding keeps no other state and does no work.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.GratuityView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentProfileOptionsBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to RelativeLayout. Only views beneath it are searched,
     * so every other field refers to one of its descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Switch fragmentOptionFacebookSwitch;

    @NonNull
    public final RelativeLayout fragmentOptionFacebookSwitchLayout;

    @NonNull
    public final Switch fragmentOptionGoogleSwitch;

    @NonNull
    public final ImageView fragmentOptionsAppleIcon;

    @NonNull
    public final RelativeLayout fragmentOptionsAppleLayout;

    @NonNull
    public final Switch fragmentOptionsAppleSwitch;

    @NonNull
    public final TrTextView fragmentOptionsAppleTextView;

    @NonNull
    public final ImageView fragmentOptionsFacebookIcon;

    @NonNull
    public final TrTextView fragmentOptionsFacebookTextView;

    @NonNull
    public final ImageView fragmentOptionsGoogleIcon;

    @NonNull
    public final TrTextView fragmentOptionsGoogleTextView;

    @NonNull
    public final GratuityView fragmentOptionsGratuityView;

    @NonNull
    public final LinearLayout fragmentProfileOptionsBtnWrapParent;

    @NonNull
    public final TrButton fragmentProfileOptionsChangePassword;

    @NonNull
    public final TrButton fragmentProfileOptionsSaveChanges;

    @NonNull
    public final LinearLayout fragmentProfileOptionsScrollWrapper;

    @NonNull
    public final TrButton fragmentProfileOptionsSingOut;

    @NonNull
    public final LinearLayout fragmentProfileOptionsSocialWrapper;

    /**
     * This view is found by id among the root's descendants, so it is a separate view and not the
     * root itself, even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout optionProfileEditorEntireLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind calls it
     * only after all twenty child views have been found.
     */
    private FragmentProfileOptionsBinding(@NonNull RelativeLayout rootView,
            @NonNull Switch fragmentOptionFacebookSwitch,
            @NonNull RelativeLayout fragmentOptionFacebookSwitchLayout,
            @NonNull Switch fragmentOptionGoogleSwitch,
            @NonNull ImageView fragmentOptionsAppleIcon,
            @NonNull RelativeLayout fragmentOptionsAppleLayout,
            @NonNull Switch fragmentOptionsAppleSwitch,
            @NonNull TrTextView fragmentOptionsAppleTextView,
            @NonNull ImageView fragmentOptionsFacebookIcon,
            @NonNull TrTextView fragmentOptionsFacebookTextView,
            @NonNull ImageView fragmentOptionsGoogleIcon,
            @NonNull TrTextView fragmentOptionsGoogleTextView,
            @NonNull GratuityView fragmentOptionsGratuityView,
            @NonNull LinearLayout fragmentProfileOptionsBtnWrapParent,
            @NonNull TrButton fragmentProfileOptionsChangePassword,
            @NonNull TrButton fragmentProfileOptionsSaveChanges,
            @NonNull LinearLayout fragmentProfileOptionsScrollWrapper,
            @NonNull TrButton fragmentProfileOptionsSingOut,
            @NonNull LinearLayout fragmentProfileOptionsSocialWrapper,
            @NonNull RelativeLayout optionProfileEditorEntireLayout,
            @NonNull ScrollView scrollView) {
        // These are plain assignments with no checks; the @NonNull contract relies on bind having
        // already rejected any missing view.
        this.rootView = rootView;
        this.fragmentOptionFacebookSwitch = fragmentOptionFacebookSwitch;
        this.fragmentOptionFacebookSwitchLayout = fragmentOptionFacebookSwitchLayout;
        this.fragmentOptionGoogleSwitch = fragmentOptionGoogleSwitch;
        this.fragmentOptionsAppleIcon = fragmentOptionsAppleIcon;
        this.fragmentOptionsAppleLayout = fragmentOptionsAppleLayout;
        this.fragmentOptionsAppleSwitch = fragmentOptionsAppleSwitch;
        this.fragmentOptionsAppleTextView = fragmentOptionsAppleTextView;
        this.fragmentOptionsFacebookIcon = fragmentOptionsFacebookIcon;
        this.fragmentOptionsFacebookTextView = fragmentOptionsFacebookTextView;
        this.fragmentOptionsGoogleIcon = fragmentOptionsGoogleIcon;
        this.fragmentOptionsGoogleTextView = fragmentOptionsGoogleTextView;
        this.fragmentOptionsGratuityView = fragmentOptionsGratuityView;
        this.fragmentProfileOptionsBtnWrapParent = fragmentProfileOptionsBtnWrapParent;
        this.fragmentProfileOptionsChangePassword = fragmentProfileOptionsChangePassword;
        this.fragmentProfileOptionsSaveChanges = fragmentProfileOptionsSaveChanges;
        this.fragmentProfileOptionsScrollWrapper = fragmentProfileOptionsScrollWrapper;
        this.fragmentProfileOptionsSingOut = fragmentProfileOptionsSingOut;
        this.fragmentProfileOptionsSocialWrapper = fragmentProfileOptionsSocialWrapper;
        this.optionProfileEditorEntireLayout = optionProfileEditorEntireLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind. Adding it to a container is left to the
        // caller unless inflate already attached it.
        return rootView;
    }

    @NonNull
    public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params, and it keeps the
        // returned view as the layout's own root rather than the parent, which is what bind needs.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_profile_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileOptionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // In this labelled block, each failed lookup breaks out to the throw below while id still
        // holds the id that was not found. The success path returns from inside the block, so the
        // code after it runs only on failure.
        missingId: {
            // Lookups run in field order, and only the first missing view is named. For example,
            // with both fragment_options_gratuity_view and scroll_view absent, the message names
            // the gratuity view id.
            id = R.id.fragment_option_facebook_switch;
            Switch fragmentOptionFacebookSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionFacebookSwitch == null) {
                break missingId;
            }

            id = R.id.fragment_option_facebook_switch_layout;
            RelativeLayout fragmentOptionFacebookSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionFacebookSwitchLayout == null) {
                break missingId;
            }

            id = R.id.fragment_option_google_switch;
            Switch fragmentOptionGoogleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionGoogleSwitch == null) {
                break missingId;
            }

            id = R.id.fragment_options_apple_icon;
            ImageView fragmentOptionsAppleIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsAppleIcon == null) {
                break missingId;
            }

            id = R.id.fragment_options_apple_layout;
            RelativeLayout fragmentOptionsAppleLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsAppleLayout == null) {
                break missingId;
            }

            id = R.id.fragment_options_apple_switch;
            Switch fragmentOptionsAppleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsAppleSwitch == null) {
                break missingId;
            }

            id = R.id.fragment_options_apple_text_view;
            TrTextView fragmentOptionsAppleTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsAppleTextView == null) {
                break missingId;
            }

            id = R.id.fragment_options_facebook_icon;
            ImageView fragmentOptionsFacebookIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsFacebookIcon == null) {
                break missingId;
            }

            id = R.id.fragment_options_facebook_text_view;
            TrTextView fragmentOptionsFacebookTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsFacebookTextView == null) {
                break missingId;
            }

            id = R.id.fragment_options_google_icon;
            ImageView fragmentOptionsGoogleIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsGoogleIcon == null) {
                break missingId;
            }

            id = R.id.fragment_options_google_text_view;
            TrTextView fragmentOptionsGoogleTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsGoogleTextView == null) {
                break missingId;
            }

            // findChildViewById returns its result through an unchecked generic cast. A view of
            // the wrong type therefore fails with ClassCastException at this assignment instead of
            // being reported as missing.
            id = R.id.fragment_options_gratuity_view;
            GratuityView fragmentOptionsGratuityView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOptionsGratuityView == null) {
                break missingId;
            }

            id = R.id.fragment_profile_options_btn_wrap_parent;
            LinearLayout fragmentProfileOptionsBtnWrapParent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileOptionsBtnWrapParent == null) {
                break missingId;
            }

            id = R.id.fragment_profile_options_change_password;
            TrButton fragmentProfileOptionsChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileOptionsChangePassword == null) {
                break missingId;
            }

            id = R.id.fragment_profile_options_save_changes;
            TrButton fragmentProfileOptionsSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileOptionsSaveChanges == null) {
                break missingId;
            }

            id = R.id.fragment_profile_options_scroll_wrapper;
            LinearLayout fragmentProfileOptionsScrollWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileOptionsScrollWrapper == null) {
                break missingId;
            }

            id = R.id.fragment_profile_options_sing_out;
            TrButton fragmentProfileOptionsSingOut = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileOptionsSingOut == null) {
                break missingId;
            }

            id = R.id.fragment_profile_options_social_wrapper;
            LinearLayout fragmentProfileOptionsSocialWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileOptionsSocialWrapper == null) {
                break missingId;
            }

            id = R.id.option_profile_editor_entire_layout;
            RelativeLayout optionProfileEditorEntireLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionProfileEditorEntireLayout == null) {
                break missingId;
            }

            // This is the last required view; reaching the return below means all twenty lookups
            // found a view.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's outermost view is not a
            // RelativeLayout, and that case bypasses the missing-view message.
            return new FragmentProfileOptionsBinding((RelativeLayout) rootView,
                    fragmentOptionFacebookSwitch, fragmentOptionFacebookSwitchLayout,
                    fragmentOptionGoogleSwitch, fragmentOptionsAppleIcon, fragmentOptionsAppleLayout,
                    fragmentOptionsAppleSwitch, fragmentOptionsAppleTextView,
                    fragmentOptionsFacebookIcon, fragmentOptionsFacebookTextView,
                    fragmentOptionsGoogleIcon, fragmentOptionsGoogleTextView,
                    fragmentOptionsGratuityView, fragmentProfileOptionsBtnWrapParent,
                    fragmentProfileOptionsChangePassword, fragmentProfileOptionsSaveChanges,
                    fragmentProfileOptionsScrollWrapper, fragmentProfileOptionsSingOut,
                    fragmentProfileOptionsSocialWrapper, optionProfileEditorEntireLayout, scrollView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This works only because id was assigned before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
