/*
 * Gives typed access to the Mta start profile layout: a RelativeLayout root with seven required
 * children. These are a phone number TrEditText, an ActivationCodeView, a continue TrButton, two
 * TrTextViews and two LinearLayout wrappers. inflate builds the tree and hands it to bind, which
 * resolves each child by id in a fixed order and builds the binding only when all seven are
 * present. If any lookup fails, the search stops there and a NullPointerException names that id,
 * so a layout that drops or renames one of these views fails the first time it is bound. The
 * fields are final and set once by the private constructor.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ActivationCodeView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class FragmentStartProfileMtaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TrEditText fragmentMtaStartPhoneNumberEditText;

    @NonNull
    public final LinearLayout fragmentMtaStarterPoweredBySellarelWrapper;

    @NonNull
    public final ActivationCodeView fragmentStartMtaActivationCodeView;

    @NonNull
    public final TrButton fragmentStartMtaContinueButton;

    @NonNull
    public final LinearLayout fragmentStartMtaEnterPhoneNumberWrapper;

    @NonNull
    public final TrTextView startFragmentMtaDescription;

    @NonNull
    public final TrTextView startFragmentMtaRegisterTitle;

    /**
     * Private, so every instance comes from bind with all seven views already checked non-null.
     */
    private FragmentStartProfileMtaBinding(@NonNull RelativeLayout rootView,
            @NonNull TrEditText fragmentMtaStartPhoneNumberEditText,
            @NonNull LinearLayout fragmentMtaStarterPoweredBySellarelWrapper,
            @NonNull ActivationCodeView fragmentStartMtaActivationCodeView,
            @NonNull TrButton fragmentStartMtaContinueButton,
            @NonNull LinearLayout fragmentStartMtaEnterPhoneNumberWrapper,
            @NonNull TrTextView startFragmentMtaDescription,
            @NonNull TrTextView startFragmentMtaRegisterTitle) {
        this.rootView = rootView;
        this.fragmentMtaStartPhoneNumberEditText = fragmentMtaStartPhoneNumberEditText;
        this.fragmentMtaStarterPoweredBySellarelWrapper = fragmentMtaStarterPoweredBySellarelWrapper;
        this.fragmentStartMtaActivationCodeView = fragmentStartMtaActivationCodeView;
        this.fragmentStartMtaContinueButton = fragmentStartMtaContinueButton;
        this.fragmentStartMtaEnterPhoneNumberWrapper = fragmentStartMtaEnterPhoneNumberWrapper;
        this.startFragmentMtaDescription = startFragmentMtaDescription;
        this.startFragmentMtaRegisterTitle = startFragmentMtaRegisterTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStartProfileMtaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, so the
        // root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartProfileMtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. When attachToParent is true, the view is added right
        // after, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_start_profile_mta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartProfileMtaBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The phone number field is checked first and the register title last. When several
            // views are missing, only the earliest in this order appears in the exception.
            id = R.id.fragment_mta_start_phone_number_edit_text;
            TrEditText fragmentMtaStartPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMtaStartPhoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.fragment_mta_starter_powered_by_sellarel_wrapper;
            LinearLayout fragmentMtaStarterPoweredBySellarelWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMtaStarterPoweredBySellarelWrapper == null) {
                break missingId;
            }

            id = R.id.fragment_start_mta_activation_code_view;
            // findChildViewById is generic, so the cast to ActivationCodeView happens on this
            // assignment. A view with this id but of another type throws ClassCastException here
            // instead of returning null.
            ActivationCodeView fragmentStartMtaActivationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStartMtaActivationCodeView == null) {
                break missingId;
            }

            id = R.id.fragment_start_mta_continue_button;
            TrButton fragmentStartMtaContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStartMtaContinueButton == null) {
                break missingId;
            }

            id = R.id.fragment_start_mta_enter_phone_number_wrapper;
            LinearLayout fragmentStartMtaEnterPhoneNumberWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStartMtaEnterPhoneNumberWrapper == null) {
                break missingId;
            }

            id = R.id.start_fragment_mta_description;
            TrTextView startFragmentMtaDescription = ViewBindings.findChildViewById(rootView, id);
            if (startFragmentMtaDescription == null) {
                break missingId;
            }

            id = R.id.start_fragment_mta_register_title;
            TrTextView startFragmentMtaRegisterTitle = ViewBindings.findChildViewById(rootView, id);
            if (startFragmentMtaRegisterTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even after every child was found.
            return new FragmentStartProfileMtaBinding((RelativeLayout) rootView,
                    fragmentMtaStartPhoneNumberEditText, fragmentMtaStarterPoweredBySellarelWrapper,
                    fragmentStartMtaActivationCodeView, fragmentStartMtaContinueButton,
                    fragmentStartMtaEnterPhoneNumberWrapper, startFragmentMtaDescription,
                    startFragmentMtaRegisterTitle);
        }
        // Reached only through a break, with id naming the missing view. For example, if the
        // continue button is absent, id is the continue button's id and the three later lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
