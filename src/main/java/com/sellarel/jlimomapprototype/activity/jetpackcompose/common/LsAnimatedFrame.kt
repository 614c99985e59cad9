package com.sellarel.jlimomapprototype.activity.jetpackcompose.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Fades its content in once, when the screen is first composed.
 */
@Composable
fun LsAnimatedFrame(content: @Composable () -> Unit) {
    var visible by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(targetValue = if (visible) 1f else 0f, animationSpec = tween(durationMillis = 600))
    LaunchedEffect(Unit) { visible = true }
    Box(modifier = Modifier.fillMaxSize().alpha(alpha)) {
        content()
    }
}
