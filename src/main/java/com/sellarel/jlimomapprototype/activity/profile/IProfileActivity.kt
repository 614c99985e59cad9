/*
 * Lets profile fragments drive their host without knowing the activity class. Through it they
 * report a profile, ask for pages, switch the toolbar, and start activation or provider
 * disconnects. ProfileActivity implements it, passing setProfile on to its presenter and sending
 * each disconnect to the matching provider request.
 */
package com.sellarel.jlimomapprototype.activity.profile

import com.google.android.gms.common.api.GoogleApiClient
import com.sellarel.ws.obj.OAuthProviderType
import com.sellarel.ws.obj.profile.Ws_Profile

/**
 * The sign-in / registration / profile host as its fragments and wizard pages see it.
 */
interface IProfileActivity {
    /**
     * The client Google sign-in intents are built from.
     */
    val mGoogleApiClient: GoogleApiClient

    /**
     * True while options are open, or still waiting to open over the first page.
     */
    val isOptionsFragmentRunning: Boolean

    fun setActivityTitle(title: String?)

    fun setBackToolbarButtonVisible(visible: Boolean)

    /**
     * A profile signed in, registered or verified by a page; it becomes the current one.
     */
    fun setProfile(profile: Ws_Profile)

    fun openCreateProfilePage()

    fun showOptions()

    /**
     * Shows the screen the current profile calls for again; clearPages drops the pages opened
     * over it first.
     */
    fun refreshActivity(clearPages: Boolean)

    /**
     * Asks the server to send the current profile an activation code.
     */
    fun checkProfileActivation()

    fun disconnectCustFromOAuth(provider: OAuthProviderType, token: String?)

    fun disconnectCustomerFromFacebook()

    fun disconnectCustomerFromGoogle()

    fun closeActivity()
}
