/*
 * Serves as the shared base for the profile activity's screens. Subclasses supply their tag, their
 * back handling and their keyboard behaviour. In return this class gives them title setting,
 * keyboard hiding and lookups of the host as a profile activity or as a permission activity. Title
 * setting does nothing on other hosts, but both lookups throw, so a subclass calls them only where
 * its host is known.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.sellarel.jlimomapprototype.activity.PermissionActivity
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
     * Hides the soft keyboard opened from any of the given views.
     */
    fun hideKeyboard(views: List<View>) {
        // Returns at once when the fragment has no context, as after detaching, or when the
        // service is not an InputMethodManager.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (view in views) {
            // Each view's own window token is tried, since the keyboard could belong to any of
            // them.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Sets the host's title; a host that is not a profile activity keeps its own.
     */
    fun setTitle(title: String) {
        (activity as? IProfileActivity)?.setActivityTitle(title)
    }

    /**
     * Like getProfileActivity below, this fails when the host can not ask for permissions.
     */
    fun getPermissionActivity(): PermissionActivity =
        activity as? PermissionActivity ?: throw RuntimeException("Permission activity is missing")

    /**
     * Fails when the fragment is detached or hosted elsewhere, so only call it from screens that
     * need the profile activity.
     */
    protected fun getProfileActivity(): IProfileActivity =
        activity as? IProfileActivity ?: throw IllegalStateException("Profile activity is missing")
}
