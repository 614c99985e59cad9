/*
 * Base activity that caps the font scale at 1.2 and shows pushed messages in a popup dialog while
 * it is started. attachBaseContext copies the incoming configuration and applies the capped copy
 * before the base context is attached. Between onStart and onStop, a local broadcast receiver
 * listens for the firebase message action. Each broadcast dismisses any popup that is still
 * showing, then opens a new MessageDialog on the current activity unless the message equals the
 * dismiss string. Subclasses get both behaviours.
 */
package com.sellarel.jlimomapprototype.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sellarel.jlimomapprototype.JLimoMapPrototype
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.dialog.MessageDialog

import java.lang.ref.WeakReference

open class  PushNotificationActivity :AppCompatActivity() {

    /**
     * Held weakly, so the last popup can be garbage-collected and get() may return null.
     */
    private  var firebasePopup :WeakReference<MessageDialog>? =null

    override fun attachBaseContext(newBase: Context?) {

        var overrideConfiguration = Configuration(newBase?.resources?.configuration)
        // cap the font scale so large system fonts don't break layouts
        if (newBase?.resources?.configuration?.fontScale!! > 1.2f) {
            overrideConfiguration.fontScale = 1.2f
        }
        // This must come before super.attachBaseContext, because the override is only accepted
        // before the context's resources are first used.
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }
    private val firebaseReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                firebasePopup?.let {
                    if (it.get() != null && it.get()!!.isShowing) {
                        it.get()?.dismiss()
                    }
                }

                //extract our message from intent
                val msg = intent!!.extras!!.getString(getString(R.string.firebase_message))

                // A message equal to the dismiss string only closes the old popup, while any other
                // message, including null, opens a new dialog.
                if ((getString(R.string.dismiss_push_popup) != msg) && (JLimoMapPrototype.getCurrentActivity() != null)) {
                    val sampleDialog = MessageDialog(JLimoMapPrototype.getCurrentActivity(), false)

                    sampleDialog.show("", msg)

                    firebasePopup = WeakReference(sampleDialog)

                }
            }
        }

    override fun onStart() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(firebaseReceiver, IntentFilter(getString(R.string.firebase_message)))
        super.onStart()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(firebaseReceiver)
        super.onStop()
    }

}
