package com.sellarel.jlimomapprototype.activity.jetpackcompose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sellarel.jlimomapprototype.activity.jetpackcompose.ui.theme.LocalLsColors

/**
 * A centred title with its explanation below, as the Compose screens open.
 */
@Composable
fun LsMessage(title: String, message: String) {
    val colors = LocalLsColors.current
    BasicText(
        text = title,
        style = TextStyle(color = colors.onBackground, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
        modifier = Modifier.padding(16.dp)
    )
    BasicText(
        text = message,
        style = TextStyle(color = colors.onBackground, fontSize = 16.sp, textAlign = TextAlign.Center),
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
    )
}
