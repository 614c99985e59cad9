/*
 * Base for launcher tasks: subclasses implement execute and report through launcherTaskListener,
 * whose setter never stores null.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks

import android.content.Context

abstract class LauncherTask(protected val context: Context) : ILauncherTask {

  open var launcherTaskListener: LauncherTaskListener? = DEFAULT_LISTENER
    set(l) {
      // Assigning null installs the shared do-nothing listener instead of clearing the field.
      field = l ?: DEFAULT_LISTENER
    }

  abstract override fun execute()

  interface LauncherTaskListener {

    fun onSuccess(result: Any?)

    fun onFail(error: String?)
  }

  class SimpleLauncherTaskListener : LauncherTaskListener {

    override fun onSuccess(result: Any?) {

    }

    override fun onFail(error: String?) {

    }
  }

  companion object {

    /**
     * One instance is shared by every task.
     */
    private val DEFAULT_LISTENER: LauncherTaskListener = SimpleLauncherTaskListener()
  }
}
