/*
 * Binds the phone-number login layout to typed fields so callers reach its views without looking
 * each one up. An instance comes only from inflate, which builds the view tree from the layout
 * resource and passes it to bind, or from bind called on a tree that already exists. The private
 * constructor only stores what bind found. bind looks up twelve child views by id in a fixed order
 * and throws NullPointerException naming the first id it cannot find, so every public field is
 * non-null once an instance exists.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.PhoneNumberView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;

public final class FragmentAccountPhoneNumLoginBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and reached only through getRoot; it is the same object
     * bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentAccountPhoneNumButtonsLl;

    @NonNull
    public final ImageView fragmentAccountPhoneNumLoginPhoneNumImageview;

    @NonNull
    public final LinearLayout fragmentAccountPhoneNumLoginPhoneNumLayout;

    /**
     * Holds the project's own phone-number input view; bind requires the view with this id to be a
     * PhoneNumberView, not just any view.
     */
    @NonNull
    public final PhoneNumberView fragmentAccountPhoneNumLoginPhoneNumView;

    /**
     * Username and verification entries share the TrEditText type, so the two are told apart only
     * by the ids that bind reads them from.
     */
    @NonNull
    public final TrEditText fragmentAccountPhoneNumLoginUsernameEt;

    @NonNull
    public final ImageView fragmentAccountPhoneNumLoginUsernameImageview;

    @NonNull
    public final LinearLayout fragmentAccountPhoneNumLoginUsernameLayout;

    @NonNull
    public final TrEditText fragmentAccountPhoneNumLoginVerificationEt;

    @NonNull
    public final ImageView fragmentAccountPhoneNumLoginVerificationImageview;

    @NonNull
    public final LinearLayout fragmentAccountPhoneNumLoginVerificationLayout;

    @NonNull
    public final TrButton fragmentAccountPhoneNumSignInButton;

    @NonNull
    public final TrButton fragmentAccountPhoneNumSwitchToEnterCodeButton;

    /**
     * Private so that instances come only through bind, which has already checked every argument
     * against null; the constructor itself checks nothing and only copies references.
     */
    private FragmentAccountPhoneNumLoginBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentAccountPhoneNumButtonsLl,
            @NonNull ImageView fragmentAccountPhoneNumLoginPhoneNumImageview,
            @NonNull LinearLayout fragmentAccountPhoneNumLoginPhoneNumLayout,
            @NonNull PhoneNumberView fragmentAccountPhoneNumLoginPhoneNumView,
            @NonNull TrEditText fragmentAccountPhoneNumLoginUsernameEt,
            @NonNull ImageView fragmentAccountPhoneNumLoginUsernameImageview,
            @NonNull LinearLayout fragmentAccountPhoneNumLoginUsernameLayout,
            @NonNull TrEditText fragmentAccountPhoneNumLoginVerificationEt,
            @NonNull ImageView fragmentAccountPhoneNumLoginVerificationImageview,
            @NonNull LinearLayout fragmentAccountPhoneNumLoginVerificationLayout,
            @NonNull TrButton fragmentAccountPhoneNumSignInButton,
            @NonNull TrButton fragmentAccountPhoneNumSwitchToEnterCodeButton) {
        this.rootView = rootView;
        this.fragmentAccountPhoneNumButtonsLl = fragmentAccountPhoneNumButtonsLl;
        this.fragmentAccountPhoneNumLoginPhoneNumImageview = fragmentAccountPhoneNumLoginPhoneNumImageview;
        this.fragmentAccountPhoneNumLoginPhoneNumLayout = fragmentAccountPhoneNumLoginPhoneNumLayout;
        this.fragmentAccountPhoneNumLoginPhoneNumView = fragmentAccountPhoneNumLoginPhoneNumView;
        this.fragmentAccountPhoneNumLoginUsernameEt = fragmentAccountPhoneNumLoginUsernameEt;
        this.fragmentAccountPhoneNumLoginUsernameImageview = fragmentAccountPhoneNumLoginUsernameImageview;
        this.fragmentAccountPhoneNumLoginUsernameLayout = fragmentAccountPhoneNumLoginUsernameLayout;
        this.fragmentAccountPhoneNumLoginVerificationEt = fragmentAccountPhoneNumLoginVerificationEt;
        this.fragmentAccountPhoneNumLoginVerificationImageview = fragmentAccountPhoneNumLoginVerificationImageview;
        this.fragmentAccountPhoneNumLoginVerificationLayout = fragmentAccountPhoneNumLoginVerificationLayout;
        this.fragmentAccountPhoneNumSignInButton = fragmentAccountPhoneNumSignInButton;
        this.fragmentAccountPhoneNumSwitchToEnterCodeButton = fragmentAccountPhoneNumSwitchToEnterCodeButton;
    }

    /**
     * Returns the same LinearLayout on every call, narrowed from View through a covariant return
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to a view group itself.
     */
    @NonNull
    public static FragmentAccountPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so the root's layout params are read against that
     * container, but attach is always false; attaching happens afterward through addView so that
     * bind always receives the layout's own root rather than the parent the inflater would
     * otherwise return.
     */
    @NonNull
    public static FragmentAccountPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_phone_num_login, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so in that case parent must be non-null or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding all twelve ids; a root of another
     * class passes every lookup and then fails at the cast in the return statement with
     * ClassCastException.
     */
    @NonNull
    public static FragmentAccountPhoneNumLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The lookups stop at the first miss, so when several views are absent only the earliest
        // in this sequence is reported; for example, if both the username field and the sign-in
        // button are missing, the message names fragment_account_phone_num_Login_username_et and
        // the four views already found are discarded.
        missingId: {
            id = R.id.fragment_account_phone_num_buttons_ll;
            // findChildViewById searches the views beneath rootView and returns null when none
            // carries the id; its result is cast to the variable's declared type, so a view of the
            // wrong class throws ClassCastException instead of breaking out.
            LinearLayout fragmentAccountPhoneNumButtonsLl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumButtonsLl == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_phone_num_imageview;
            ImageView fragmentAccountPhoneNumLoginPhoneNumImageview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginPhoneNumImageview == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_phone_num_layout;
            LinearLayout fragmentAccountPhoneNumLoginPhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginPhoneNumLayout == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_phone_num_view;
            PhoneNumberView fragmentAccountPhoneNumLoginPhoneNumView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginPhoneNumView == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_username_et;
            TrEditText fragmentAccountPhoneNumLoginUsernameEt = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginUsernameEt == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_username_imageview;
            ImageView fragmentAccountPhoneNumLoginUsernameImageview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginUsernameImageview == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_username_layout;
            LinearLayout fragmentAccountPhoneNumLoginUsernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginUsernameLayout == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_verification_et;
            TrEditText fragmentAccountPhoneNumLoginVerificationEt = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginVerificationEt == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_verification_imageview;
            ImageView fragmentAccountPhoneNumLoginVerificationImageview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginVerificationImageview == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_Login_verification_layout;
            LinearLayout fragmentAccountPhoneNumLoginVerificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumLoginVerificationLayout == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_sign_in_button;
            TrButton fragmentAccountPhoneNumSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumSignInButton == null) {
                break missingId;
            }

            id = R.id.fragment_account_phone_num_switch_to_enter_code_button;
            TrButton fragmentAccountPhoneNumSwitchToEnterCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountPhoneNumSwitchToEnterCodeButton == null) {
                break missingId;
            }

            // Reached only when no check broke out, so every argument here is non-null.
            return new FragmentAccountPhoneNumLoginBinding((LinearLayout) rootView,
                    fragmentAccountPhoneNumButtonsLl, fragmentAccountPhoneNumLoginPhoneNumImageview,
                    fragmentAccountPhoneNumLoginPhoneNumLayout, fragmentAccountPhoneNumLoginPhoneNumView,
                    fragmentAccountPhoneNumLoginUsernameEt, fragmentAccountPhoneNumLoginUsernameImageview,
                    fragmentAccountPhoneNumLoginUsernameLayout, fragmentAccountPhoneNumLoginVerificationEt,
                    fragmentAccountPhoneNumLoginVerificationImageview,
                    fragmentAccountPhoneNumLoginVerificationLayout, fragmentAccountPhoneNumSignInButton,
                    fragmentAccountPhoneNumSwitchToEnterCodeButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form, so the message shows the view's name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: a single missing view makes the whole bind fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
