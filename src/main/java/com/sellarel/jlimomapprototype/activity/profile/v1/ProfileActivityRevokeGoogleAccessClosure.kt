/*
 * Serves as the result callback for revoking Google access, doing nothing with the returned
 * status.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

internal object ProfileActivityRevokeGoogleAccessClosure : ResultCallback<Status> {
    override fun onResult(status: Status) {
        // The revoke result is ignored
    }
}
