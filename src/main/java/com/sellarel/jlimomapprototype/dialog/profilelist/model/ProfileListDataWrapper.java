/*
 * The constructor used decides which final field is non-null, so readers test profile for null to
 * tell the two row kinds apart. expanded starts false and is the only state that changes.
 */
package com.sellarel.jlimomapprototype.dialog.profilelist.model;

import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;

/**
 * One row of the profile list: either a saved profile or a verification object (the other field
 * is null), plus whether the row's button panel is expanded.
 */
public class ProfileListDataWrapper {
    public final Ws_Profile profile;
    public final Ws_ProfileVerificationObj profileVerificationObj;
    private boolean expanded = false;

    public ProfileListDataWrapper(Ws_Profile profile) {
        this.profile = profile;
        this.profileVerificationObj = null;
    }

    public ProfileListDataWrapper(Ws_ProfileVerificationObj profileVerificationObj) {
        this.profile = null;
        this.profileVerificationObj = profileVerificationObj;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
