package com.sellarel.jlimomapprototype.activity.jetpackcompose.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The colours the Compose screens draw with; read them through LocalLsColors.
 */
data class LsColors(val primary: Color, val onPrimary: Color, val background: Color, val onBackground: Color)

private val LightColors = LsColors(Color(0xFF1565C0), Color.White, Color.White, Color(0xFF212121))
private val DarkColors = LsColors(Color(0xFF64B5F6), Color.Black, Color(0xFF121212), Color(0xFFEEEEEE))

val LocalLsColors = staticCompositionLocalOf { LightColors }

/**
 * Follows the system dark setting and paints the whole screen in the theme's background.
 */
@Composable
fun LSMobileApp_AndroidTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) DarkColors else LightColors
    CompositionLocalProvider(LocalLsColors provides colors) {
        Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
            content()
        }
    }
}
