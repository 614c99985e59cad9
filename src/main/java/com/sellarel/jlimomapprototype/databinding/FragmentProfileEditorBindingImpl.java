/*
 * Binds the profile editor layout to two string variables, showing placeApiOrder in one text view
 * and geocoderApiOrder in another. The constructor resolves every view once through mapBindings
 * into a fixed 52-slot array and passes typed references to the parent binding class. Each setter
 * stores a value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the affected strings into the
 * views. The constructor ends with invalidateAll, so the first pass fills both text views even if
 * neither setter has been called.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellarel.jlimomapprototype.R;

public class FragmentProfileEditorBindingImpl extends FragmentProfileEditorBinding {

    /**
     * No included layouts are registered, so mapBindings treats nothing as an include; the view in
     * slot 4 is wrapped in EhailProfileInfoLayoutBinding by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 hold views found by tag
     * (the root, profileEditorInfoWrapper and the two bound text views), so the ids here take
     * slots 4 through 51.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ehail_profile_view_id, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.fragment_profile_editor_fields_linearlayout, 6);
        sViewsWithIds.put(R.id.profile_editor_activation_code_view, 7);
        sViewsWithIds.put(R.id.fragment_profile_editor_first_name_layout, 8);
        sViewsWithIds.put(R.id.fragment_profile_editor_firstname_imageview, 9);
        sViewsWithIds.put(R.id.fragment_profile_editor_first_name_input_layout, 10);
        sViewsWithIds.put(R.id.fragment_profile_editor_first_name_et, 11);
        sViewsWithIds.put(R.id.fragment_profile_editor_last_name_layout, 12);
        sViewsWithIds.put(R.id.fragment_profile_editor_lastname_imageview, 13);
        sViewsWithIds.put(R.id.fragment_profile_editor_last_name_input_layout, 14);
        sViewsWithIds.put(R.id.fragment_profile_editor_last_name_et, 15);
        sViewsWithIds.put(R.id.fragment_profile_editor_phonenum_layout, 16);
        sViewsWithIds.put(R.id.fragment_profile_editor_phonenum_imageview, 17);
        sViewsWithIds.put(R.id.fragment_profile_editor_phonenum_pnv, 18);
        sViewsWithIds.put(R.id.fragment_profile_editor_email_layout, 19);
        sViewsWithIds.put(R.id.fragment_profile_editor_email_imageview, 20);
        sViewsWithIds.put(R.id.fragment_profile_editor_email_input_layout, 21);
        sViewsWithIds.put(R.id.fragment_profile_editor_email_et, 22);
        sViewsWithIds.put(R.id.fragment_profile_editor_username_layout, 23);
        sViewsWithIds.put(R.id.fragment_profile_editor_username_imageview, 24);
        sViewsWithIds.put(R.id.fragment_profile_editor_username_input_layout, 25);
        sViewsWithIds.put(R.id.fragment_profile_editor_username_et, 26);
        sViewsWithIds.put(R.id.fragment_profile_editor_password_layout, 27);
        sViewsWithIds.put(R.id.fragment_profile_editor_password_imageview, 28);
        sViewsWithIds.put(R.id.fragment_profile_editor_password_input_layout, 29);
        sViewsWithIds.put(R.id.fragment_profile_editor_password_et, 30);
        sViewsWithIds.put(R.id.fragment_profile_editor_confirm_password_layout, 31);
        sViewsWithIds.put(R.id.fragment_profile_editor_confirm_password_imageview, 32);
        sViewsWithIds.put(R.id.fragment_profile_editor_conf_password_input_layout, 33);
        sViewsWithIds.put(R.id.fragment_profile_editor_confirm_passwork_et, 34);
        sViewsWithIds.put(R.id.fragment_profile_editor_additional_fields_container, 35);
        sViewsWithIds.put(R.id.gratuity_view, 36);
        sViewsWithIds.put(R.id.debug_options_menu, 37);
        sViewsWithIds.put(R.id.debug_cust_id, 38);
        sViewsWithIds.put(R.id.debug_cust_comp_id, 39);
        sViewsWithIds.put(R.id.debug_cust_phone_activation, 40);
        sViewsWithIds.put(R.id.debug_cust_email_active, 41);
        sViewsWithIds.put(R.id.debug_cust_profile_active, 42);
        sViewsWithIds.put(R.id.debug_device_mqtt_id, 43);
        sViewsWithIds.put(R.id.debug_device_id, 44);
        sViewsWithIds.put(R.id.debug_fop, 45);
        sViewsWithIds.put(R.id.debug_new_google_keys_logic_enabled, 46);
        sViewsWithIds.put(R.id.fragment_profile_editor_action_btn_wrap_parent, 47);
        sViewsWithIds.put(R.id.fragment_profile_editor_activate_profile, 48);
        sViewsWithIds.put(R.id.fragment_profile_editor_action_button, 49);
        sViewsWithIds.put(R.id.fragment_profile_editor_cancel_editor_mode_button, 50);
        sViewsWithIds.put(R.id.fragment_profile_editor_delete_profile_button, 51);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 shows placeApiOrder and mboundView3 shows geocoderApiOrder; they are not in
     * sViewsWithIds, so they are located by layout tag and kept private here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root's view tree once and fills a 52-element array, covering slots 0
     * to 51, by tag and by the id table. The private constructor then reads from that array. A new
     * entry in sViewsWithIds at slot 52 would fall past the end of the array unless this count
     * grows with it.
     */
    public FragmentProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4] is checked for null, and when it is null the nested binding is passed as null
     * instead of being bound. The 0 after root is the count of observable fields, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentProfileEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[39]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[41]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[38]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[40]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[42]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[44]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[43]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[45]
            , (com.sellarel.jlimomapprototype.view.TrTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[37]
            , bindings[4] != null ? EhailProfileInfoLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[47]
            , (com.sellarel.jlimomapprototype.view.TrButton) bindings[49]
            , (com.sellarel.jlimomapprototype.view.TrButton) bindings[48]
            , (android.widget.LinearLayout) bindings[35]
            , (com.sellarel.jlimomapprototype.view.TrButton) bindings[50]
            , (com.sellarel.jlimomapprototype.view.TrTextInputLayout) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.sellarel.jlimomapprototype.view.TrEditText) bindings[34]
            , (com.sellarel.jlimomapprototype.view.TrButton) bindings[51]
            , (com.sellarel.jlimomapprototype.view.TrEditText) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (com.sellarel.jlimomapprototype.view.TrTextInputLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sellarel.jlimomapprototype.view.TrEditText) bindings[11]
            , (com.sellarel.jlimomapprototype.view.TrTextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.sellarel.jlimomapprototype.view.TrEditText) bindings[15]
            , (com.sellarel.jlimomapprototype.view.TrTextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.sellarel.jlimomapprototype.view.TrEditText) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (com.sellarel.jlimomapprototype.view.TrTextInputLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sellarel.jlimomapprototype.view.PhoneNumberView) bindings[18]
            , (com.sellarel.jlimomapprototype.view.TrEditText) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (com.sellarel.jlimomapprototype.view.TrTextInputLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.sellarel.jlimomapprototype.view.GratuityView) bindings[36]
            , (com.sellarel.jlimomapprototype.view.ActivationCodeView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            );
        // These four views were located by their tags, so the tags are cleared once the references
        // are held and the views carry no tag after binding.
        this.fragmentProfileEditorWholeScrollView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileEditorInfoWrapper.setTag(null);
        // setRootTag stores this binding on the root view, which is how the library later finds
        // the existing binding for that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it. executeBindings tests it in both
                // masks, so this single bit refreshes both text views: 0x4 & 0x6 = 0x4 and 0x4 &
                // 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value. The lock
            // pairs with the writes in the setters and in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 2 match the property ids passed to notifyPropertyChanged below. A
        // value of the wrong type throws ClassCastException at the cast, and any other id changes
        // nothing and returns false.
        if (1 == variableId) {
            setGeocoderApiOrder((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setPlaceApiOrder((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeocoderApiOrder(@Nullable java.lang.String GeocoderApiOrder) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        // notifyPropertyChanged(1) informs property listeners. requestRebind schedules
        // executeBindings instead of touching the view now, so several setter calls made before
        // the next pass are handled together.
        this.mGeocoderApiOrder = GeocoderApiOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlaceApiOrder(@Nullable java.lang.String PlaceApiOrder) {
        // Follows the same pattern with bit 0x2, so executeBindings updates only mboundView2: 0x2
        // & 0x6 = 0x2 while 0x2 & 0x5 = 0.
        this.mPlaceApiOrder = PlaceApiOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passed 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits and triggers another pass, and its change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are taken, so a pass may show a value newer than the
        // bits it took. The setter's later bit then makes the next pass write the same value
        // again.
        java.lang.String geocoderApiOrder = mGeocoderApiOrder;
        java.lang.String placeApiOrder = mPlaceApiOrder;
        // Mask 0x6 is placeApiOrder (0x2) or the full-refresh bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placeApiOrder);
        }
        // Mask 0x5 is geocoderApiOrder (0x1) or the full-refresh bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, geocoderApiOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): geocoderApiOrder
        flag 1 (0x2L): placeApiOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
