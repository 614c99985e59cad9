/*
 * Gives typed access to the sign-up container layout: a RelativeLayout root with a required
 * TrButton and a FrameLayout. inflate creates the tree and calls bind, which checks each required
 * id in turn. It returns a binding only when both views are found; otherwise it throws a
 * NullPointerException naming the resource. Callers use getRoot for the whole view and the public
 * fields for the two children.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrButton;

public final class FragmentSignUpContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TrButton fragmentLoginSignUpButton;

    @NonNull
    public final FrameLayout fragmentSignUpContainerFrameLayout;

    private FragmentSignUpContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull TrButton fragmentLoginSignUpButton,
            @NonNull FrameLayout fragmentSignUpContainerFrameLayout) {
        this.rootView = rootView;
        this.fragmentLoginSignUpButton = fragmentLoginSignUpButton;
        this.fragmentSignUpContainerFrameLayout = fragmentSignUpContainerFrameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes the layout params, then attaches
        // by hand if asked. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_sign_up_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The button is checked first, so if both views are missing, the message names this id
            // rather than the frame layout's.
            id = R.id.fragment_login_sign_up_button;
            TrButton fragmentLoginSignUpButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLoginSignUpButton == null) {
                break missingId;
            }

            id = R.id.fragment_sign_up_container_frame_layout;
            FrameLayout fragmentSignUpContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSignUpContainerFrameLayout == null) {
                break missingId;
            }

            return new FragmentSignUpContainerBinding((RelativeLayout) rootView,
                    fragmentLoginSignUpButton, fragmentSignUpContainerFrameLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // This runs only after a lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
