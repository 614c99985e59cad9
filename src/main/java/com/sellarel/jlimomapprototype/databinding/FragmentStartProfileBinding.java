/*
 * Gives typed access to the start profile layout: a RelativeLayout root with two TrTextViews and
 * three TrButtons. inflate builds the view tree and passes it to bind, which looks up the five
 * required children one by one in a fixed order. The first lookup that returns null stops the
 * search and leads to a NullPointerException naming that id. Only when all five are found does the
 * private constructor run. The public final fields then give callers direct, cast-free access to
 * each child, and getRoot returns the whole tree.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentStartProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TrTextView alreadyRegisteredTv;

    @NonNull
    public final TrButton fragmentStartProfileLoginButton;

    @NonNull
    public final TrButton fragmentStartProfileRegisterCorporateUserButton;

    @NonNull
    public final TrButton fragmentStartProfileSignUpButton;

    @NonNull
    public final TrTextView notRegisteredTextView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private FragmentStartProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull TrTextView alreadyRegisteredTv,
            @NonNull TrButton fragmentStartProfileLoginButton,
            @NonNull TrButton fragmentStartProfileRegisterCorporateUserButton,
            @NonNull TrButton fragmentStartProfileSignUpButton,
            @NonNull TrTextView notRegisteredTextView) {
        this.rootView = rootView;
        this.alreadyRegisteredTv = alreadyRegisteredTv;
        this.fragmentStartProfileLoginButton = fragmentStartProfileLoginButton;
        this.fragmentStartProfileRegisterCorporateUserButton = fragmentStartProfileRegisterCorporateUserButton;
        this.fragmentStartProfileSignUpButton = fragmentStartProfileSignUpButton;
        this.notRegisteredTextView = notRegisteredTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStartProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only provides layout params. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_start_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order: already-registered text, login, corporate register,
            // sign-up, not-registered text. If the login and sign-up buttons are both missing, id
            // holds the login button's id when the block is left, so only that one is reported.
            id = R.id.already_registered_tv;
            TrTextView alreadyRegisteredTv = ViewBindings.findChildViewById(rootView, id);
            if (alreadyRegisteredTv == null) {
                break missingId;
            }

            id = R.id.fragment_start_profile_login_button;
            TrButton fragmentStartProfileLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStartProfileLoginButton == null) {
                break missingId;
            }

            id = R.id.fragment_start_profile_register_corporate_user_button;
            TrButton fragmentStartProfileRegisterCorporateUserButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStartProfileRegisterCorporateUserButton == null) {
                break missingId;
            }

            id = R.id.fragment_start_profile_sign_up_button;
            TrButton fragmentStartProfileSignUpButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStartProfileSignUpButton == null) {
                break missingId;
            }

            id = R.id.not_registered_text_view;
            TrTextView notRegisteredTextView = ViewBindings.findChildViewById(rootView, id);
            if (notRegisteredTextView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // five lookups succeed.
            return new FragmentStartProfileBinding((RelativeLayout) rootView, alreadyRegisteredTv,
                    fragmentStartProfileLoginButton, fragmentStartProfileRegisterCorporateUserButton,
                    fragmentStartProfileSignUpButton, notRegisteredTextView);
        }
        // id still holds the value set just before the failing lookup, so getResourceName reports
        // that view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
