/*
 * Activity that shows a full-screen shutdown board. It reads an optional description from the
 * launching intent's extras and renders it centered inside an animated frame under the app theme.
 * A missing description is passed on as an empty string.
 */
package com.sellarel.jlimomapprototype.activity.jetpackcompose.activities

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.sellarel.jlimomapprototype.activity.jetpackcompose.common.LsAnimatedFrame
import com.sellarel.jlimomapprototype.activity.jetpackcompose.screens.CompanyShutDownBoardScreen
import com.sellarel.jlimomapprototype.activity.jetpackcompose.ui.theme.LSMobileApp_AndroidTheme

class  CompanyShutDownBoard :ComponentActivity(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LSMobileApp_AndroidTheme {
                // This is null when the intent has no extras or no such key, and it is read inside
                // the composition.
                val app_shutDown_description: String? =intent.extras?.getString("app_shutdown_description")
                LsAnimatedFrame()
                {
                    Column(
                            modifier = Modifier.fillMaxSize(),

                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                        // A null description becomes an empty string, so the screen always
                        // receives non-null text.
                        CompanyShutDownBoardScreen( app_shutDown_description?:"")
                    }
                }
            }

        }
    }


}
