package com.sellarel.jlimomapprototype.fragment.profile

import androidx.fragment.app.Fragment
import com.sellarel.jlimomapprototype.activity.profile.IProfileActivity

/**
 * Base of the screens hosted by the profile activity. The activity adds each one under its
 * fragmentTag and hands it the back press and keyboard changes first.
 */
abstract class AbstractProfileFragment : Fragment() {

    abstract val fragmentTag: String

    /**
     * True when the screen consumed the back press.
     */
    abstract fun onBackButtonPressed(): Boolean

    abstract fun setKeyboardVisible(keyboardVisible: Boolean)

    abstract fun hideKeyboard()

    /**
     * Sets the host's title; a host that is not a profile activity keeps its own.
     */
    protected fun setTitle(title: String) {
        (activity as? IProfileActivity)?.setActivityTitle(title)
    }

    /**
     * Fails when the fragment is detached or hosted elsewhere, so only call it from screens that
     * need the profile activity.
     */
    protected fun getProfileActivity(): IProfileActivity =
        activity as? IProfileActivity ?: throw IllegalStateException("Profile activity is missing")
}
