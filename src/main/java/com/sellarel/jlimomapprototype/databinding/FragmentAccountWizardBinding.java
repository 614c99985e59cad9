/*
 * Binds the account wizard layout, whose RelativeLayout root holds a single FrameLayout container
 * found by id. inflate builds the tree and passes it to bind. bind returns a binding when the
 * container is found and throws NullPointerException naming the id when it is not, so the
 * container field is never null.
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

public final class FragmentAccountWizardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child view bound here; the layout's other views, if it has any, are not reachable
     * through this class.
     */
    @NonNull
    public final FrameLayout fragmentLoginWizardContainer;

    private FragmentAccountWizardBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentLoginWizardContainer) {
        this.rootView = rootView;
        this.fragmentLoginWizardContainer = fragmentLoginWizardContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attach stays false so that bind receives
        // this layout's RelativeLayout rather than the parent, and addView below attaches it when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountWizardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // With a single lookup, the only view the message can ever name is the container.
        missingId: {
            id = R.id.fragment_login_wizard_container;
            FrameLayout fragmentLoginWizardContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLoginWizardContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree does not start with a
            // RelativeLayout, even when the container was found.
            return new FragmentAccountWizardBinding((RelativeLayout) rootView,
                    fragmentLoginWizardContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
