package com.sellarel.jlimomapprototype.activity.jetpackcompose.activities

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sellarel.jlimomapprototype.activity.jetpackcompose.common.LsActionButton
import com.sellarel.jlimomapprototype.activity.jetpackcompose.common.LsAnimatedFrame
import com.sellarel.jlimomapprototype.activity.jetpackcompose.common.LsMessage
import com.sellarel.jlimomapprototype.activity.jetpackcompose.ui.theme.LSMobileApp_AndroidTheme
import com.sellarel.jlimomapprototype.utils.Common
import dagger.android.AndroidInjection

/**
 * Explains ride notifications and asks for the notification permission (Android 13 and later).
 * Ends with RESULT_OK when the permission is granted, RESULT_CANCELED otherwise.
 */
class NotificationPermissionActivity : ComponentActivity() {

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            LSMobileApp_AndroidTheme {
                LsAnimatedFrame {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LsMessage(
                            title = "Stay informed",
                            message = "Allow notifications to know when your car is assigned, on its way and arrived."
                        )
                        LsActionButton("ALLOW", "action_allow_notifications") { requestPermission() }
                        LsActionButton("NOT NOW", Common.CLOSE_ACTION, primary = false) { finish() }
                    }
                }
            }
        }
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Before Android 13 notifications need no runtime permission.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
