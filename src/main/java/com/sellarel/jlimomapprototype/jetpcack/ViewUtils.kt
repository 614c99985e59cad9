/*
 * Shows an animated GIF drawable in Compose by hosting a classic ImageView that Glide fills. The
 * ImageView is built inside AndroidView's factory and held in a fixed 420 dp square with a test
 * tag. A private helper converts dp to whole pixels using the screen density.
 */
package com.sellarel.jlimomapprototype.jetpcack

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

@Composable
fun AnimatedGif(@DrawableRes gifResId: Int) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                // The view wraps its content, but the Compose size modifier below still bounds the
                // space it gets.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The GIF is requested only inside factory, at view creation, and Glide.with(this)
                // binds the load to this ImageView.
                Glide.with(this)
                    .asGif()
                    .load(gifResId)
                    .into(this)
            }
        },
        modifier = Modifier
            .size(420.dp)
            .testTag("giff_tag")
    )
}

private fun dpToPx(context: Context, dp: Dp): Int {
    // Multiplies by density and rounds, so 16 dp at density 2.75 gives 44.0 and returns 44 px.
    return (dp.value * context.resources.displayMetrics.density).roundToInt()
}
