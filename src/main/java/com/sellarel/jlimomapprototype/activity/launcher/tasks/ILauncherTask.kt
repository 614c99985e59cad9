/*
 * Declares the single call that starts one launcher step.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks

/**
 * One step of the launcher's start-up sequence.
 */
interface ILauncherTask {
    fun execute()
}
