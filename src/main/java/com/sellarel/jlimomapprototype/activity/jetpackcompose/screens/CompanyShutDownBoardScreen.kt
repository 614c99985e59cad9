package com.sellarel.jlimomapprototype.activity.jetpackcompose.screens

import androidx.compose.runtime.Composable
import com.sellarel.jlimomapprototype.activity.jetpackcompose.common.LsMessage

/**
 * Tells the rider the service is closed, with the company's own explanation below the title.
 */
@Composable
fun CompanyShutDownBoardScreen(description: String) {
    LsMessage(title = "Service unavailable", message = description)
}
