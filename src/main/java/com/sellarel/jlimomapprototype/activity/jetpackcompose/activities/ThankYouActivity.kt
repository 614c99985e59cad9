package com.sellarel.jlimomapprototype.activity.jetpackcompose.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
 * The last screen after a finished ride's summary is closed: it thanks the rider and, when
 * closed, ends the whole task.
 */
class ThankYouActivity : ComponentActivity() {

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
                        LsMessage(title = "Thank you!", message = "Thank you for riding with us.")
                        LsActionButton("CLOSE", Common.CLOSE_ACTION) { finishAffinity() }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
