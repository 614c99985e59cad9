package com.sellarel.jlimomapprototype.activity.jetpackcompose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sellarel.jlimomapprototype.activity.jetpackcompose.ui.theme.LocalLsColors

/**
 * A full-width button of the Compose screens; filled in the primary colour, or outlined text when
 * not primary.
 */
@Composable
fun LsActionButton(text: String, tag: String, primary: Boolean = true, onClick: () -> Unit) {
    val colors = LocalLsColors.current
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 6.dp)
            .fillMaxWidth()
            .background(if (primary) colors.primary else colors.background, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .testTag(tag)
            .padding(vertical = 14.dp)
    ) {
        BasicText(
            text = text,
            style = TextStyle(color = if (primary) colors.onPrimary else colors.primary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}
