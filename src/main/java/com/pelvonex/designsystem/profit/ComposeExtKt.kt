/*
 * Classifies the screen as SMALL only when it is both narrow and physically small, and as NORMAL
 * otherwise. Narrow means at most 360 dp wide; physically small means a diagonal under 4.7 inches,
 * computed from pixel counts and dpi. A helper also converts Dp to pixels using a density local
 * chosen by the caller.
 */
package com.pelvonex.designsystem.profit

import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.size.SizeVariant
import kotlin.math.hypot

/**
 * Each side in inches is pixels divided by dots per inch. For example, 1080 px / 420 dpi ≈ 2.57 in
 * and 2160 px / 420 dpi ≈ 5.14 in, so hypot gives ≈ 5.75 in, which is not small.
 */
private fun diagonalInches(displayMetrics: DisplayMetrics) = hypot(
    (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble(),
    (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble()
)

@Composable
fun getScreenSizeVariant(): SizeVariant {
    return if (isScreenSmall()) SizeVariant.SMALL else SizeVariant.NORMAL
}

private fun isSmallDiagonal(diagonal: Double) = diagonal < 4.7

@Composable
fun isScreenSmall(): Boolean {
    val screenConfiguration = LocalConfiguration.current
    // screenWidthDp follows the current orientation, so a phone can count as compact in portrait
    // but not in landscape.
    val screenWidthDp = Dp(screenConfiguration.screenWidthDp.toFloat())
    val displayMetrics = LocalContext.current.resources.displayMetrics
    return isSmallDevice(screenWidthDp, diagonalInches(displayMetrics))
}

private fun isSmallDevice(screenWidth: Dp, screenDiagonal: Double) =
    isWidthCompact(screenWidth) && isSmallDiagonal(screenDiagonal)

private fun isWidthCompact(width: Dp) = width <= 360.dp
fun SizeVariant.isSmallVariant() = this == SizeVariant.SMALL

@Composable
fun Dp.toPx(localDensityProvider: ProvidableCompositionLocal<Density>): Float {
    val density = localDensityProvider.current
    // this@toPx names the receiving Dp, so the call inside with(density) goes to Density.toPx
    // rather than back into this extension.
    return with(density) { this@toPx.toPx() }
}
