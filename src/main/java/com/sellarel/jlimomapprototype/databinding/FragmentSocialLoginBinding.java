/*
 * Gives typed access to the social login layout: a LinearLayout root with a nested LinearLayout
 * wrapper and a TrRobotoTextView. inflate builds the tree, and bind resolves both children by id
 * in order. It returns a binding only when each child is present and otherwise throws with the
 * first missing id. The binding holds view references only and keeps no other state.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

public final class FragmentSocialLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentProfileSocialLoginWrapper;

    @NonNull
    public final TrRobotoTextView logInWithSocialNetworkTv;

    private FragmentSocialLoginBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentProfileSocialLoginWrapper,
            @NonNull TrRobotoTextView logInWithSocialNetworkTv) {
        this.rootView = rootView;
        this.fragmentProfileSocialLoginWrapper = fragmentProfileSocialLoginWrapper;
        this.logInWithSocialNetworkTv = logInWithSocialNetworkTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. Attaching happens in the
        // next step and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_social_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fragment_profile_social_login_wrapper;
            // Looks up the view with this id under rootView. A null result means no such view, and
            // it sends control out of the block with id still set to this value.
            LinearLayout fragmentProfileSocialLoginWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProfileSocialLoginWrapper == null) {
                break missingId;
            }

            id = R.id.log_in_with_social_network_tv;
            TrRobotoTextView logInWithSocialNetworkTv = ViewBindings.findChildViewById(rootView, id);
            if (logInWithSocialNetworkTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though both children were found.
            return new FragmentSocialLoginBinding((LinearLayout) rootView,
                    fragmentProfileSocialLoginWrapper, logInWithSocialNetworkTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
