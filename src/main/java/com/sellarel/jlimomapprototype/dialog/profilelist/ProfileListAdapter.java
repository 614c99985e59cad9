/*
 * Binds each ProfileListDataWrapper to a list row that shows a colored initials badge, the full
 * name, a masked phone number, the email, and, for verification entries, a VIP number and
 * last-login time. A wrapper carries either a Ws_Profile or a Ws_ProfileVerificationObj, and the
 * profile wins when it is set. Tapping a plain profile row reports that profile through the
 * callback at once. Tapping a verification row instead toggles its button panel, stores the
 * expanded state on the wrapper so later binds restore it, and calls onListSizeChanged. The email
 * and phone buttons strip the other contact channel from the verification object before reporting
 * it.
 */
package com.sellarel.jlimomapprototype.dialog.profilelist;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.dialog.profilelist.model.ProfileListDataWrapper;
import com.sellarel.jlimomapprototype.utils.AnimateElementUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProfileListAdapter extends ArrayAdapter<ProfileListDataWrapper> {
    private String TAG = ProfileListAdapter.class.getCanonicalName();;
    private LayoutInflater inflater;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the adapter. It is passed to the fade animations when a row's button panel is
     * toggled.
     */
    private Handler mHandler = new Handler();

    private ProfileListAdapterCallback callback;
    /**
     * No-op fallback that getCallback hands out while no callback has been set, so click handlers
     * can call it without a null check.
     */
    private ProfileListAdapterCallback DEFAULT_CALLBACK = new ProfileListAdapterCallback() {

        @Override
        public void onProfileSelected(Ws_ProfileVerificationObj profileVerificationObj) {

        }

        @Override
        public void onProfileSelected(Ws_Profile profile) {

        }

        @Override
        public void onListSizeChanged() {

        }
    };

    /**
     * The two onProfileSelected overloads tell the listener which kind of item was picked.
     * onListSizeChanged fires after a verification row's button panel is shown or hidden, because
     * that changes the row's height.
     */
    public interface ProfileListAdapterCallback {
        void onProfileSelected(Ws_ProfileVerificationObj profileVerificationObj);
        void onProfileSelected(Ws_Profile profile);
        void onListSizeChanged();
    }

    public ProfileListAdapterCallback getCallback() {
        // Returns the no-op default when setCallback was never called or was given null.
        return callback == null ? DEFAULT_CALLBACK : callback;
    }

    public void setCallback(ProfileListAdapterCallback callback) {
        this.callback = callback;
    }

    public ProfileListAdapter(Context context, List<ProfileListDataWrapper> carClassList) {
        // The layout and text view IDs passed to the superclass do not shape these rows, because
        // getView inflates profile_login_list_item itself.
        super(context, R.layout.list_item_carclass, R.id.li_carclass_name_textview, carClassList);
        inflater = LayoutInflater.from(context);

    }

    /**
     * Caches a row's child views. It is stored as the row's tag so that a recycled row skips the
     * findViewById lookups.
     */
    class ViewHolder {
        public ViewHolder(TextView profileIconTv, TrRobotoTextView firstName, TrTextView phoneNum, TrTextView email, TrTextView lastLogin, IconView nameIcon, IconView emailIcon, IconView phoneIcon, LinearLayout nameTvWrapper, LinearLayout emailTvWrapper, LinearLayout phoneTvWrapper, IconView lastLoginIcon, LinearLayout lastLoginWrapper, LinearLayout panelButton, LinearLayout profileIconTvWrapper, TrButton emailBtn, TrButton phoneBtn, TrTextView vipNum, IconView vipNumIcon, LinearLayout vipNumWrapper) {
            this.profileIconTv = profileIconTv;
            this.firstName = firstName;
            this.phoneNum = phoneNum;
            this.email = email;
            this.lastLogin = lastLogin;
            this.nameIcon = nameIcon;
            this.emailIcon = emailIcon;
            this.phoneIcon = phoneIcon;
            this.nameTvWrapper = nameTvWrapper;
            this.emailTvWrapper = emailTvWrapper;
            this.phoneTvWrapper = phoneTvWrapper;
            this.lastLoginIcon = lastLoginIcon;
            this.lastLoginWrapper = lastLoginWrapper;
            this.panelButton = panelButton;
            this.profileIconTvWrapper = profileIconTvWrapper;
            this.emailBtn = emailBtn;
            this.phoneBtn = phoneBtn;
            this.vipNum = vipNum;
            this.vipNumIcon = vipNumIcon;
            this.vipNumWrapper = vipNumWrapper;
        }

        TextView profileIconTv;
        TrRobotoTextView firstName;
        TrTextView phoneNum;
        TrTextView email;
        TrTextView lastLogin;

        IconView nameIcon;
        IconView emailIcon;
        IconView phoneIcon;

        LinearLayout nameTvWrapper;
        LinearLayout emailTvWrapper;
        LinearLayout phoneTvWrapper;

        IconView lastLoginIcon;
        LinearLayout lastLoginWrapper;

        LinearLayout panelButton;
        LinearLayout profileIconTvWrapper;

        TrButton emailBtn;
        TrButton phoneBtn;

        TrTextView vipNum;
        IconView vipNumIcon;
        LinearLayout vipNumWrapper;

    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        View rowView = view;

        TextView profileIconTv;
        TrRobotoTextView firstName;
        TrTextView phoneNum;
        TrTextView email;
        TrTextView lastLogin;

        IconView nameIcon;
        IconView emailIcon;
        IconView phoneIcon;

        LinearLayout nameTvWrapper;
        LinearLayout emailTvWrapper;
        LinearLayout phoneTvWrapper;

        IconView lastLoginIcon;
        LinearLayout lastLoginWrapper;

        LinearLayout panelButton;
        LinearLayout profileIconTvWrapper;

        TrButton emailBtn;
        TrButton phoneBtn;

        TrTextView vipNum;
        IconView vipNumIcon;
        LinearLayout vipNumWrapper;


        // A null view means there is nothing to recycle, so a new row is inflated and its holder
        // is built. Any other view must be a row from this adapter, because its tag is cast to
        // ViewHolder.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.profile_login_list_item, null);

            profileIconTv = (TextView) rowView.findViewById(R.id.profile_icon);
            firstName = (TrRobotoTextView) rowView.findViewById(R.id.name_tv);
            phoneNum = (TrTextView) rowView.findViewById(R.id.phone_number_tv);
            email = (TrTextView) rowView.findViewById(R.id.email_tv);
            lastLogin = (TrTextView) rowView.findViewById(R.id.last_login_tv);

            nameIcon = (IconView) rowView.findViewById(R.id.name_icon);
            emailIcon = (IconView) rowView.findViewById(R.id.email_icon);
            phoneIcon = (IconView) rowView.findViewById(R.id.phone_icon);

            nameTvWrapper = (LinearLayout) rowView.findViewById(R.id.name_tv_wrapper);
            emailTvWrapper = (LinearLayout) rowView.findViewById(R.id.email_tv_wrapper);
            phoneTvWrapper = (LinearLayout) rowView.findViewById(R.id.phone_tv_wrapper);

            lastLoginIcon = (IconView) rowView.findViewById(R.id.last_login_icon);
            lastLoginWrapper = (LinearLayout) rowView.findViewById(R.id.last_login_tv_wrapper);

            panelButton = (LinearLayout) rowView.findViewById(R.id.button_panel);
            profileIconTvWrapper = (LinearLayout) rowView.findViewById(R.id.profile_icon_tv_wrapper);

            emailBtn = (TrButton) rowView.findViewById(R.id.email_validation_btn);
            phoneBtn = (TrButton) rowView.findViewById(R.id.phone_number_validation_btn);

            vipNum = (TrTextView) rowView.findViewById(R.id.profile_login_list_item_vip_num_text);
            vipNumIcon = (IconView) rowView.findViewById(R.id.profile_login_list_item_vip_num_icon);
            vipNumWrapper = (LinearLayout) rowView.findViewById(R.id.profile_login_list_item_vip_num_wrapper);

            ViewHolder holder = new ViewHolder(profileIconTv, firstName, phoneNum, email, lastLogin, nameIcon, emailIcon, phoneIcon, nameTvWrapper, emailTvWrapper, phoneTvWrapper, lastLoginIcon, lastLoginWrapper, panelButton, profileIconTvWrapper, emailBtn, phoneBtn, vipNum, vipNumIcon, vipNumWrapper);
            rowView.setTag(holder);

        } else {
            ViewHolder holder = (ViewHolder) rowView.getTag();

            profileIconTv = holder.profileIconTv;
            firstName = holder.firstName;
            phoneNum = holder.phoneNum;
            email = holder.email;
            lastLogin = holder.lastLogin;

            nameIcon = holder.nameIcon;
            emailIcon = holder.emailIcon;
            phoneIcon = holder.phoneIcon;

            nameTvWrapper = holder.nameTvWrapper;
            emailTvWrapper = holder.emailTvWrapper;
            phoneTvWrapper = holder.phoneTvWrapper;

            lastLoginIcon = holder.lastLoginIcon;
            lastLoginWrapper = holder.lastLoginWrapper;

            panelButton = holder.panelButton;
            profileIconTvWrapper = holder.profileIconTvWrapper;


            emailBtn = holder.emailBtn;
            phoneBtn = holder.phoneBtn;

            vipNum = holder.vipNum;
            vipNumIcon = holder.vipNumIcon;
            vipNumWrapper = holder.vipNumWrapper;

        }

        // Icons are set on every bind, for new rows and recycled rows alike.
        nameIcon.setIcon(IconUtils.loadIcon(getContext(), "user_icon.png"));
        phoneIcon.setIcon(IconUtils.loadIcon(getContext(), "phonenumber_icon.png"));
        emailIcon.setIcon(IconUtils.loadIcon(getContext(), "email_icon.png"));
        lastLoginIcon.setIcon(IconUtils.recolorIconBitmap(getContext(), "time.png"));
        vipNumIcon.setIcon(IconUtils.recolorIconBitmap(getContext(), "info_icon.png"));


        // The names default to empty and the other fields to null. A wrapper that holds neither
        // object therefore shows a name of a single space, and its phone, email and VIP lines are
        // hidden.
        String firstNameString = "";
        String lastNameString = "";
        String phoneString = null;
        String emailString = null;
        String vipNumString = null;

        final ProfileListDataWrapper profileVerObj = getItem(position);
        // Only verification objects supply a VIP number, so rows for plain profiles never show the
        // VIP line.
        if (profileVerObj.profile != null) {
            firstNameString = profileVerObj.profile.getNameFirst();
            lastNameString = profileVerObj.profile.getNameLast();
            phoneString = profileVerObj.profile.getPhoneNumber();
            emailString = profileVerObj.profile.getEmail();
        }else {

            if (profileVerObj.profileVerificationObj != null) {
                vipNumString = profileVerObj.profileVerificationObj.getVipNum();
                firstNameString = profileVerObj.profileVerificationObj.getFirstName();
                lastNameString = profileVerObj.profileVerificationObj.getLastName();
                phoneString = profileVerObj.profileVerificationObj.getPhoneNum();
                emailString = profileVerObj.profileVerificationObj.getEmail();
            }
        }

        // The wrapper is hidden rather than left alone, so a recycled row does not keep the VIP
        // text of an earlier item.
        if (!StringUtils.isNullOrEmpty(vipNumString)) {
            vipNum.setText(vipNumString);
            vipNumWrapper.setVisibility(View.VISIBLE);
        }else {
            vipNumWrapper.setVisibility(View.GONE);
        }

        firstName.setTrText(firstNameString + " " + lastNameString);
        if (!StringUtils.isNullOrEmpty(phoneString)) {
            // Dots become dashes before masking. For "555.123.4567" this gives "555-123-4567",
            // with length 12, so scrambleLen is 8. The dashes count toward that length along with
            // the digits.
            phoneString = phoneString.replaceAll("\\.", "-");
            // mask all but the last four digits
            int scrambleLen = phoneString.length() - 4;
            phoneString = StringUtils.replaceFromStart(phoneString, '*', scrambleLen);
            phoneNum.setTrText(phoneString);
            phoneTvWrapper.setVisibility(View.VISIBLE);
            // The phone validation button appears only when there is a phone number to validate.
            // The email button below follows the same rule.
            phoneBtn.setVisibility(View.VISIBLE);
        } else {
            phoneBtn.setVisibility(View.GONE);
            phoneTvWrapper.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(emailString)) {
            email.setTrText(emailString);
            emailTvWrapper.setVisibility(View.VISIBLE);
            emailBtn.setVisibility(View.VISIBLE);
        }else {
            emailBtn.setVisibility(View.GONE);
            emailTvWrapper.setVisibility(View.GONE);
        }

        // A final copy is needed for the click listener. The panel's tag is rewritten on every
        // bind, so on a recycled row it always holds the wrapper currently shown.
        final LinearLayout btnPanel = panelButton;
        btnPanel.setTag(profileVerObj);

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without doing anything if there is no context, no handler, or no wrapper
                // on the panel.
                if (getContext() == null || mHandler == null || btnPanel.getTag() == null) {
                    return;
                }

                // Verification rows expand instead of selecting. The panel's visibility at click
                // time decides the direction, and the flag saved on the wrapper lets a later bind
                // restore the panel state.
                if (((ProfileListDataWrapper) btnPanel.getTag()).profileVerificationObj != null) {
                    if (btnPanel.getVisibility() == View.GONE) {
                        profileVerObj.setExpanded(true);
                        AnimateElementUtils.fadeElementIn(getContext(), mHandler, btnPanel);
                    } else {
                        profileVerObj.setExpanded(false);
                        AnimateElementUtils.fadeElementOut(getContext(), mHandler, btnPanel);
                    }

                    getCallback().onListSizeChanged();
                }else {

                    // A plain-profile row is selected on tap, because it has no validation buttons
                    // to reveal.
                    if (((ProfileListDataWrapper) btnPanel.getTag()).profile != null) {
                        getCallback().onProfileSelected(((ProfileListDataWrapper) btnPanel.getTag()).profile);
                    }
                }

            }
        });

        // Initials come from the trimmed first and last names, for example "Ann", "Lee" gives
        // "AL". A name that is empty or only whitespace adds no initial.
        String profileStr = (StringUtils.isNullOrEmpty(firstNameString) || firstNameString.trim().isEmpty() ? "" : firstNameString.trim().substring(0, 1)) + (StringUtils.isNullOrEmpty(lastNameString) || lastNameString.trim().isEmpty() ? "" : lastNameString.trim().substring(0, 1));
        profileIconTv.setText(profileStr);
        // The badge color follows the list position, not the profile. With 12 colors, position 13
        // uses index 1, red_300, so reordering the list changes the colors.
        profileIconTvWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), colorsArray[position % colorsArray.length]));

        btnPanel.setVisibility(View.GONE);

        // Only verification objects carry a last-login time. Profile rows, and verification rows
        // without a time, hide this line.
        if (profileVerObj.profileVerificationObj != null && profileVerObj.profileVerificationObj.getLastLogin() != null) {
            lastLoginWrapper.setVisibility(View.VISIBLE);
            // The pattern uses HH (hour 0-23) and "yyy" for the year. A new
            // formatter is built on every bind.
            lastLogin.setTrText(new SimpleDateFormat("HH:mm dd-MM-yyy").format(profileVerObj.profileVerificationObj.getLastLogin()));

        }else {
            lastLoginWrapper.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, and it reads getItem(position) at click time.
        // Choosing email clears the phone number and removes the PHONE_NUMBER type on the list
        // item itself, so the listener receives an object that offers only the email route. The
        // change stays on the item for any later bind.
        emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ws_ProfileVerificationObj profileVerObj = getItem(position).profileVerificationObj;

                if (profileVerObj != null) {
                    profileVerObj.setPhoneNum(null);

                    if (profileVerObj.getVerificationTypes() != null && profileVerObj.getVerificationTypes().contains(Ws_ProfileVerificationObj.VerificationType.PHONE_NUMBER)) {
                        profileVerObj.getVerificationTypes().remove(Ws_ProfileVerificationObj.VerificationType.PHONE_NUMBER);
                    }

                    getCallback().onProfileSelected(profileVerObj);
                }

            }
        });

        // This mirrors the email button: the EMAIL type is removed and the email is cleared on the
        // shared item, so only the phone route reaches the callback.
        phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ws_ProfileVerificationObj profileVerObj = getItem(position).profileVerificationObj;

                if (profileVerObj != null) {
                    if (profileVerObj.getVerificationTypes() != null && profileVerObj.getVerificationTypes().contains(Ws_ProfileVerificationObj.VerificationType.EMAIL)) {
                        profileVerObj.getVerificationTypes().remove(Ws_ProfileVerificationObj.VerificationType.EMAIL);
                    }

                    profileVerObj.setEmail(null);

                    getCallback().onProfileSelected(profileVerObj);
                }
            }
        });

        // Restores the panel state saved by the row click, so a recycled or rebound row shows its
        // own item's expansion and not the previous item's.
        if (profileVerObj.isExpanded()) {
            btnPanel.setVisibility(View.VISIBLE);
        }else {
            btnPanel.setVisibility(View.GONE);
        }
        return rowView;
    }

    /**
     * Badge background colors, picked by position modulo the array length, so the colors repeat
     * every 12 rows.
     */
    private static final int[] colorsArray = {
            R.color.material_blue_400,
            R.color.material_red_300,
            R.color.material_brown_100,
            R.color.material_blue_500,
            R.color.material_deep_orange_300,
            R.color.material_yellow_300,
            R.color.material_pink_400,
            R.color.material_blue_100,
            R.color.material_orange_300,
            R.color.material_light_green_A200,
            R.color.material_light_green_500,
            R.color.material_indigo_A400
    };
}
