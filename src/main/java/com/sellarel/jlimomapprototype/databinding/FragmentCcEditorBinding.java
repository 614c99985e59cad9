/*
 * Binds the views of the fragment_cc_editor layout to typed, final fields, so callers reach each
 * child without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root to bind directly.
 * bind resolves each required child by id in a fixed order and stops at the first one it cannot
 * find. In that case it throws a NullPointerException naming that id; otherwise it passes all the
 * views to the private constructor. The resulting object only holds these references and keeps no
 * other state, so it can be dropped once the views are no longer needed.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrAutoCompleteTextView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrCheckBox;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

/**
 * Instances come only from bind, since the constructor is private, so every field of a returned
 * object refers to a view that was found under the same root.
 */
public final class FragmentCcEditorBinding implements ViewBinding {
    /**
     * The inflated or supplied root view; getRoot returns it, and it is the same object as
     * fcceParentLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TrTextView accountNameTv;

    @NonNull
    public final RelativeLayout cameraIconWrapper;

    @NonNull
    public final ImageView cameraToSaveCcIcon;

    @NonNull
    public final TrRobotoTextView errorMessageId;

    @NonNull
    public final LinearLayout fcceAddrLayout;

    @NonNull
    public final TrAutoCompleteTextView fcceAddrstringEt;

    @NonNull
    public final LinearLayout fcceButtonContainer;

    @NonNull
    public final LinearLayout fcceButtonContainer2;

    @NonNull
    public final IconView fcceCcIconview;

    @NonNull
    public final TrEditText fcceCitynmeEt;

    @NonNull
    public final TrEditText fcceCvvEt;

    @NonNull
    public final Spinner fcceDateMonthEt;

    @NonNull
    public final TrRobotoTextView fcceDateTv;

    @NonNull
    public final Spinner fcceDateYearEt;

    @NonNull
    public final LinearLayout fcceDlgBody;

    @NonNull
    public final TrCheckBox fcceDlgIsbusinesscardCb;

    @NonNull
    public final TrCheckBox fcceDlgIsdefaultCb;

    @NonNull
    public final TrButton fcceDlgOkBtn;

    @NonNull
    public final TrButton fcceDlgOkBtn2;

    @NonNull
    public final TrEditText fcceDlgZipcodeEt;

    @NonNull
    public final TrEditText fcceDocumentId;

    @NonNull
    public final LinearLayout fcceDocumentLayout;

    @NonNull
    public final Spinner fcceDocumentTypeSpinner;

    @NonNull
    public final TrEditText fcceEmailEt;

    @NonNull
    public final LinearLayout fcceEmailLayout;

    @NonNull
    public final TrEditText fcceHolderNameEt;

    @NonNull
    public final TrEditText fcceNumberEt;

    /**
     * Not looked up by id: bind fills this with the root view itself, so it and getRoot() refer to
     * one object.
     */
    @NonNull
    public final RelativeLayout fcceParentLayout;

    @NonNull
    public final ScrollView fcceScrollview;

    @NonNull
    public final TrTextView fcceSlashTv;

    @NonNull
    public final Spinner fcceStateSpinner;

    @NonNull
    public final View fcceTitleSeparator;

    @NonNull
    public final ProgressBar fopListProgress;

    /**
     * The parameter order must line up with the argument list in bind, because many parameters
     * share a type and a swap would still compile but store the wrong view in a field.
     */
    private FragmentCcEditorBinding(@NonNull RelativeLayout rootView,
                                    @NonNull TrTextView accountNameTv, @NonNull RelativeLayout cameraIconWrapper,
                                    @NonNull ImageView cameraToSaveCcIcon,
                                    @NonNull TrRobotoTextView errorMessageId,
                                    @NonNull LinearLayout fcceAddrLayout,
                                    @NonNull TrAutoCompleteTextView fcceAddrstringEt,
                                    @NonNull LinearLayout fcceButtonContainer,
                                    @NonNull LinearLayout fcceButtonContainer2,
                                    @NonNull IconView fcceCcIconview, @NonNull TrEditText fcceCitynmeEt,
                                    @NonNull TrEditText fcceCvvEt, @NonNull Spinner fcceDateMonthEt,
                                    @NonNull TrRobotoTextView fcceDateTv, @NonNull Spinner fcceDateYearEt,
                                    @NonNull LinearLayout fcceDlgBody,
                                    @NonNull TrCheckBox fcceDlgIsbusinesscardCb,
                                    @NonNull TrCheckBox fcceDlgIsdefaultCb, @NonNull TrButton fcceDlgOkBtn,
                                    @NonNull TrButton fcceDlgOkBtn2, @NonNull TrEditText fcceDlgZipcodeEt,
                                    @NonNull TrEditText fcceDocumentId,
                                    @NonNull LinearLayout fcceDocumentLayout,
                                    @NonNull Spinner fcceDocumentTypeSpinner,
                                    @NonNull TrEditText fcceEmailEt, @NonNull LinearLayout fcceEmailLayout,
                                    @NonNull TrEditText fcceHolderNameEt, @NonNull TrEditText fcceNumberEt,
                                    @NonNull RelativeLayout fcceParentLayout,
                                    @NonNull ScrollView fcceScrollview, @NonNull TrTextView fcceSlashTv,
                                    @NonNull Spinner fcceStateSpinner, @NonNull View fcceTitleSeparator,
                                    @NonNull ProgressBar fopListProgress) {
        // Plain assignments only; no view is touched, so building the object has no effect on the
        // layout.
        this.rootView = rootView;
        this.accountNameTv = accountNameTv;
        this.cameraIconWrapper = cameraIconWrapper;
        this.cameraToSaveCcIcon = cameraToSaveCcIcon;
        this.errorMessageId = errorMessageId;
        this.fcceAddrLayout = fcceAddrLayout;
        this.fcceAddrstringEt = fcceAddrstringEt;
        this.fcceButtonContainer = fcceButtonContainer;
        this.fcceButtonContainer2 = fcceButtonContainer2;
        this.fcceCcIconview = fcceCcIconview;
        this.fcceCitynmeEt = fcceCitynmeEt;
        this.fcceCvvEt = fcceCvvEt;
        this.fcceDateMonthEt = fcceDateMonthEt;
        this.fcceDateTv = fcceDateTv;
        this.fcceDateYearEt = fcceDateYearEt;
        this.fcceDlgBody = fcceDlgBody;
        this.fcceDlgIsbusinesscardCb = fcceDlgIsbusinesscardCb;
        this.fcceDlgIsdefaultCb = fcceDlgIsdefaultCb;
        this.fcceDlgOkBtn = fcceDlgOkBtn;
        this.fcceDlgOkBtn2 = fcceDlgOkBtn2;
        this.fcceDlgZipcodeEt = fcceDlgZipcodeEt;
        this.fcceDocumentId = fcceDocumentId;
        this.fcceDocumentLayout = fcceDocumentLayout;
        this.fcceDocumentTypeSpinner = fcceDocumentTypeSpinner;
        this.fcceEmailEt = fcceEmailEt;
        this.fcceEmailLayout = fcceEmailLayout;
        this.fcceHolderNameEt = fcceHolderNameEt;
        this.fcceNumberEt = fcceNumberEt;
        this.fcceParentLayout = fcceParentLayout;
        this.fcceScrollview = fcceScrollview;
        this.fcceSlashTv = fcceSlashTv;
        this.fcceStateSpinner = fcceStateSpinner;
        this.fcceTitleSeparator = fcceTitleSeparator;
        this.fopListProgress = fopListProgress;
    }

    /**
     * Returns the root as a RelativeLayout, the type bind requires it to have, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; with a null parent the inflater builds no layout
     * params for the root until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentCcEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_cc_editor and binds it; when attachToParent is true, parent must be
     * non-null, because it is then used to add the root.
     */
    @NonNull
    public static FragmentCcEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, yet still lets it use parent to build
        // layout params for the root; attaching by hand below keeps root as the inflated layout
        // rather than the parent, which inflate returns when it attaches itself.
        View root = inflater.inflate(R.layout.fragment_cc_editor, parent, false);
        // A true flag with a null parent fails here with a NullPointerException before any view is
        // bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child is missing the exception is thrown while
        // the root stays added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an existing root; rootView must be a RelativeLayout that holds every
     * required id, otherwise this throws a NullPointerException for a missing id or a
     * ClassCastException for a root of another type.
     */
    @NonNull
    public static FragmentCcEditorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // A labeled block rather than a loop: each break skips the return at the end of the block
        // and falls through to the error code after it, with id still holding the id that failed.
        missingId: {
            // id is set before each lookup so that, on a break, it names the view that was not
            // found; later lookups never run, so only the first missing view is reported.
            id = R.id.account_name_tv;
            // findChildViewById searches the views under rootView but not rootView itself, and its
            // return type follows the variable, so a view with this id but another class fails
            // with a ClassCastException at this assignment rather than giving null.
            TrTextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
            if (accountNameTv == null) {
                break missingId;
            }

            id = R.id.camera_icon_wrapper;
            // Lookups use the root passed in, not any parent it was added to, so they find only
            // views of this layout.
            RelativeLayout cameraIconWrapper = ViewBindings.findChildViewById(rootView, id);
            if (cameraIconWrapper == null) {
                break missingId;
            }

            id = R.id.camera_to_save_cc_icon;
            ImageView cameraToSaveCcIcon = ViewBindings.findChildViewById(rootView, id);
            if (cameraToSaveCcIcon == null) {
                break missingId;
            }

            id = R.id.error_message_id;
            TrRobotoTextView errorMessageId = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageId == null) {
                break missingId;
            }

            id = R.id.fcce_addr_layout;
            LinearLayout fcceAddrLayout = ViewBindings.findChildViewById(rootView, id);
            if (fcceAddrLayout == null) {
                break missingId;
            }

            id = R.id.fcce_addrstring_et;
            TrAutoCompleteTextView fcceAddrstringEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceAddrstringEt == null) {
                break missingId;
            }

            id = R.id.fcce_button_container;
            LinearLayout fcceButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (fcceButtonContainer == null) {
                break missingId;
            }

            id = R.id.fcce_button_container2;
            LinearLayout fcceButtonContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (fcceButtonContainer2 == null) {
                break missingId;
            }

            id = R.id.fcce_cc_iconview;
            IconView fcceCcIconview = ViewBindings.findChildViewById(rootView, id);
            if (fcceCcIconview == null) {
                break missingId;
            }

            id = R.id.fcce_citynme_et;
            TrEditText fcceCitynmeEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceCitynmeEt == null) {
                break missingId;
            }

            id = R.id.fcce_cvv_et;
            TrEditText fcceCvvEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceCvvEt == null) {
                break missingId;
            }

            // The same pattern repeats for each field in the order of the constructor's
            // parameters; that order decides which missing view gets reported when several are
            // absent.
            id = R.id.fcce_date_month_et;
            Spinner fcceDateMonthEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceDateMonthEt == null) {
                break missingId;
            }

            id = R.id.fcce_date_tv;
            TrRobotoTextView fcceDateTv = ViewBindings.findChildViewById(rootView, id);
            if (fcceDateTv == null) {
                break missingId;
            }

            id = R.id.fcce_date_year_et;
            Spinner fcceDateYearEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceDateYearEt == null) {
                break missingId;
            }

            id = R.id.fcce_dlg_body;
            LinearLayout fcceDlgBody = ViewBindings.findChildViewById(rootView, id);
            if (fcceDlgBody == null) {
                break missingId;
            }

            id = R.id.fcce_dlg_isbusinesscard_cb;
            TrCheckBox fcceDlgIsbusinesscardCb = ViewBindings.findChildViewById(rootView, id);
            if (fcceDlgIsbusinesscardCb == null) {
                break missingId;
            }

            id = R.id.fcce_dlg_isdefault_cb;
            TrCheckBox fcceDlgIsdefaultCb = ViewBindings.findChildViewById(rootView, id);
            if (fcceDlgIsdefaultCb == null) {
                break missingId;
            }

            id = R.id.fcce_dlg_ok_btn;
            TrButton fcceDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (fcceDlgOkBtn == null) {
                break missingId;
            }

            id = R.id.fcce_dlg_ok_btn_2;
            TrButton fcceDlgOkBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (fcceDlgOkBtn2 == null) {
                break missingId;
            }

            id = R.id.fcce_dlg_zipcode_et;
            TrEditText fcceDlgZipcodeEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceDlgZipcodeEt == null) {
                break missingId;
            }

            id = R.id.fcce_document_id;
            TrEditText fcceDocumentId = ViewBindings.findChildViewById(rootView, id);
            if (fcceDocumentId == null) {
                break missingId;
            }

            id = R.id.fcce_document_layout;
            LinearLayout fcceDocumentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fcceDocumentLayout == null) {
                break missingId;
            }

            id = R.id.fcce_document_type_spinner;
            Spinner fcceDocumentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fcceDocumentTypeSpinner == null) {
                break missingId;
            }

            id = R.id.fcce_email_et;
            TrEditText fcceEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceEmailEt == null) {
                break missingId;
            }

            id = R.id.fcce_email_layout;
            LinearLayout fcceEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (fcceEmailLayout == null) {
                break missingId;
            }

            id = R.id.fcce_holder_name_et;
            TrEditText fcceHolderNameEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceHolderNameEt == null) {
                break missingId;
            }

            id = R.id.fcce_number_et;
            TrEditText fcceNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (fcceNumberEt == null) {
                break missingId;
            }

            // The root itself, cast rather than searched for, so id is not changed here; a root of
            // another class throws a ClassCastException at this point, after the earlier lookups
            // have already passed.
            RelativeLayout fcceParentLayout = (RelativeLayout) rootView;

            // Lookups resume and id is reassigned again, so a later error still names the view
            // that is actually missing.
            id = R.id.fcce_scrollview;
            ScrollView fcceScrollview = ViewBindings.findChildViewById(rootView, id);
            if (fcceScrollview == null) {
                break missingId;
            }

            id = R.id.fcce_slash_tv;
            TrTextView fcceSlashTv = ViewBindings.findChildViewById(rootView, id);
            if (fcceSlashTv == null) {
                break missingId;
            }

            id = R.id.fcce_state_spinner;
            Spinner fcceStateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fcceStateSpinner == null) {
                break missingId;
            }

            id = R.id.fcce_title_separator;
            View fcceTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (fcceTitleSeparator == null) {
                break missingId;
            }

            // Last required view; getting past this check means every lookup succeeded.
            id = R.id.fop_list_progress;
            ProgressBar fopListProgress = ViewBindings.findChildViewById(rootView, id);
            if (fopListProgress == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null, which keeps the
            // constructor's @NonNull promises; the second cast of the root cannot fail once the
            // one above has succeeded.
            return new FragmentCcEditorBinding((RelativeLayout) rootView, accountNameTv,
                    cameraIconWrapper, cameraToSaveCcIcon, errorMessageId, fcceAddrLayout,
                    fcceAddrstringEt, fcceButtonContainer, fcceButtonContainer2, fcceCcIconview,
                    fcceCitynmeEt, fcceCvvEt, fcceDateMonthEt, fcceDateTv, fcceDateYearEt,
                    fcceDlgBody, fcceDlgIsbusinesscardCb, fcceDlgIsdefaultCb, fcceDlgOkBtn,
                    fcceDlgOkBtn2, fcceDlgZipcodeEt, fcceDocumentId, fcceDocumentLayout,
                    fcceDocumentTypeSpinner, fcceEmailEt, fcceEmailLayout, fcceHolderNameEt,
                    fcceNumberEt, fcceParentLayout, fcceScrollview, fcceSlashTv, fcceStateSpinner,
                    fcceTitleSeparator, fopListProgress);
        }
        // Runs only after a break. getResourceName turns the int id back into its full
        // package:type/entry name; for example, if account_name_tv is found but
        // camera_icon_wrapper is not, id holds R.id.camera_icon_wrapper and the name ends in
        // id/camera_icon_wrapper.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
