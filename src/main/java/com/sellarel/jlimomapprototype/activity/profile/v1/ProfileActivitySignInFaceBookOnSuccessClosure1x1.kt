/*
 * Receives the details confirmed in the Facebook verify dialog and passes them, with the Facebook
 * user id fixed at construction, to the activity to save on the server. The activity also serves
 * as the dialog's permission activity.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.activity.PermissionActivity
import com.sellarel.jlimomapprototype.dialog.VerifyFacebookDlg2

class ProfileActivitySignInFaceBookOnSuccessClosure1x1(
    private val activity: ProfileActivity,
    private val fbUserID: String
) : VerifyFacebookDlg2.Callback {
    override fun onOk(
        first_name: String,
        last_name: String,
        phone_number: String,
        email: String,
        isChargesAccepted: Boolean
    ) {
        activity.saveFBProfileOnServer(first_name, last_name, phone_number, email, fbUserID, isChargesAccepted)
    }

    override fun getPermissionActivity(): PermissionActivity {
        return activity
    }
}
