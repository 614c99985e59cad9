/*
 * Wraps an Android Dialog that lists profiles through ProfileListAdapter and reports which one the
 * user picks. The constructor inflates the layout and builds the dialog once. Each call to
 * showProfiles or showVerificationProfiles wraps its input items, stores the list and callback in
 * fields, and shows the dialog. The adapter is created in the on-show listener from those fields,
 * so show must set them before calling dialog.show(). Any selection is forwarded to the stored
 * callback and dismisses the dialog.
 */
package com.sellarel.jlimomapprototype.dialog.profilelist;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.dialog.profilelist.model.ProfileListDataWrapper;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProfileListDialog {

    private ProfileListAdapter profileAdapter;
    protected Context getContext() {
        return context;
    }

    private final Context context;
    private TrRobotoTextView title;
    private TrTextView titleSeparator;
    private ListView listView;
    private Dialog dialog;

    private List<ProfileListDataWrapper> listOfProfiles;
    private ProfileListDialogCallback callback;
    private Handler handler = new Handler();

    public ProfileListDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout dialogView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.profile_list_dialog_layout, null);

        title = (TrRobotoTextView) dialogView.findViewById(R.id.sl_dlg_title);
        titleSeparator = (TrTextView) dialogView.findViewById(R.id.sl_dlg_title_separator);
        listView = (ListView) dialogView.findViewById(R.id.sl_dlg_list_view);

        dialog = new Dialog(getContext());
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the next line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        title.setTrText("Select your profile");

        // A fresh adapter is built on every show from the list stored by the latest show call.
        // Expanded states from an earlier showing do not carry over, because each call wraps its
        // items anew.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                profileAdapter = new ProfileListAdapter(getContext(), listOfProfiles);
                listView.setAdapter(profileAdapter);

                profileAdapter.setCallback(new ProfileListAdapter.ProfileListAdapterCallback() {

                    // A verification entry reported by the adapter maps to
                    // onProfileAuthenticationSelected. A plain profile maps to onProfileSelected
                    // below.
                    @Override
                    public void onProfileSelected(Ws_ProfileVerificationObj profileVerificationObj) {
                        callback.onProfileAuthenticationSelected(profileVerificationObj);
                        // This dialog is the listener's DialogInterface parameter, which hides the
                        // field of the same name. Both refer to the same dialog.
                        dialog.dismiss();
                    }

                    @Override
                    public void onProfileSelected(Ws_Profile profile) {
                        callback.onProfileSelected(profile);
                        dialog.dismiss();
                    }

                    @Override
                    public void onListSizeChanged() {

                    }
                });
            }
        });
    }

    /**
     * A null list becomes an empty list and a null callback becomes a no-op SimpleCallback. The
     * adapter and the selection handlers therefore never see null.
     */
    private void show(List<ProfileListDataWrapper> listOfProfiles, ProfileListDialogCallback callback) {
        if (this.dialog != null) {
            this.listOfProfiles = listOfProfiles == null ? new ArrayList<ProfileListDataWrapper>() : listOfProfiles;
            this.callback = callback == null ? new SimpleCallback() : callback;
            dialog.show();

            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            DisplayUtils.getDisplaySize(display, size);

            // Applied after show, this makes the window span the full width while its height
            // follows the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Wraps each verification object in the collection's iteration order. A null collection shows
     * an empty list.
     */
    public void showVerificationProfiles(Collection<Ws_ProfileVerificationObj> listOfProfiles, ProfileListDialogCallback callback) {
        if (listOfProfiles == null) {
            show(null, callback);
        }else {
            List<ProfileListDataWrapper> profileVerificationObjs = new ArrayList<>();
            for (Ws_ProfileVerificationObj obj : listOfProfiles) {
                profileVerificationObjs.add(new ProfileListDataWrapper(obj));
            }

            show(profileVerificationObjs, callback);
        }

    }

    /**
     * Same as showVerificationProfiles, but for plain profiles. Rows built from these are selected
     * on tap rather than expanded.
     */
    public void showProfiles(List<Ws_Profile> listOfProfiles, ProfileListDialogCallback callback) {
        if (listOfProfiles == null) {
            show(null, callback);
        }else {
            List<ProfileListDataWrapper> profileVerificationObjs = new ArrayList<>();
            for (Ws_Profile obj : listOfProfiles) {
                profileVerificationObjs.add(new ProfileListDataWrapper(obj));
            }

            show(profileVerificationObjs, callback);
        }
    }

    public interface ProfileListDialogCallback {
        void onProfileSelected(Ws_Profile profileSelected);
        void onProfileAuthenticationSelected(Ws_ProfileVerificationObj profileVerificationSelected);
    }

    /**
     * No-op callback that show uses when the caller passes none. It is an inner class, so it needs
     * an enclosing dialog instance.
     */
    public class SimpleCallback implements ProfileListDialogCallback {

        @Override
        public void onProfileAuthenticationSelected(Ws_ProfileVerificationObj profileVerificationSelected) {

        }

        @Override
        public void onProfileSelected(Ws_Profile profileSelected) {

        }
    }
}
