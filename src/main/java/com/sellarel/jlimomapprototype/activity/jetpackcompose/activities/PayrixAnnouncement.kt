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
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.utils.Common
import dagger.android.AndroidInjection

/**
 * Offers card payment before a ride is requested. The answer is the result code: add a card
 * (PAYRIX_ADD_NEW_CARD_REQUEST_CODE) or go on with cash (PAYRIX_CONTINUE_WITH_CASH_CODE); closing
 * leaves RESULT_CANCELED.
 */
class PayrixAnnouncement : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val cashEnabled = AppState.getInitParameters(this)?.isEnableCashFOP == true
        setContent {
            LSMobileApp_AndroidTheme {
                LsAnimatedFrame {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LsMessage(
                            title = "Pay with your card",
                            message = "Add a credit card to your profile and pay for your rides in the app."
                        )
                        LsActionButton("ADD NEW CARD", Common.ACTION_ADD_NEW_CARD) {
                            finishWith(Common.PAYRIX_ADD_NEW_CARD_REQUEST_CODE)
                        }
                        if (cashEnabled) {
                            LsActionButton("CONTINUE WITH CASH", Common.ACTION_CONTINUE_WITH_CASH, primary = false) {
                                finishWith(Common.PAYRIX_CONTINUE_WITH_CASH_CODE)
                            }
                        }
                        LsActionButton("NOT NOW", Common.CLOSE_ACTION, primary = false) { finish() }
                    }
                }
            }
        }
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
