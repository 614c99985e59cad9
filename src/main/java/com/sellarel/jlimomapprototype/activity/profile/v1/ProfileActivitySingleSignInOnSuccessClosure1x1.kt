/*
 * Gives the Google verify dialog the activity for permission handling but ignores every value
 * passed to onOk, so confirming does nothing here.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.sellarel.jlimomapprototype.activity.PermissionActivity
import com.sellarel.jlimomapprototype.dialog.VerifyGoogleDlg2

class ProfileActivitySingleSignInOnSuccessClosure1x1(private val activity: ProfileActivity) : VerifyGoogleDlg2.Callback {
    override fun getPermissionActivity() : PermissionActivity {
        return activity
    }

    override fun onOk(first_name: String, last_name: String, phone_number: String, email: String, isChargesAccepted: Boolean) {}
}
