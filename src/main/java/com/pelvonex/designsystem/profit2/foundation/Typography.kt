/*
 * Builds one fixed set of Compose text styles for the design system, each a copy of a shared base
 * style with the same three-weight font family, its own font size and its own line height. The
 * private fields come first and form the base, and each public style is then derived from it once,
 * when the class is constructed. Styles named Bold and the Underline styles all take the medium
 * weight, so they draw from the font_medium resource; the bold weight is only registered in the
 * family.
 */
package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.pelvonex.designsystem.profit.R

/**
 * Every property is a val set in the constructor, which fits the Immutable promise that Compose
 * may rely on to skip recomposing readers of an unchanged instance.
 */
@Immutable
class Typography {
    private val normalWeight = FontWeight.Normal
    private val mediumWeight = FontWeight.Medium
    private val boldWeight = FontWeight.Bold

    /**
     * Compose picks the font file by the weight a style asks for, so the listing order of the
     * three fonts does not matter.
     */
    private val fontFamily =
        FontFamily(
            Font(R.font.font_medium, mediumWeight),
            Font(R.font.font_normal, normalWeight),
            Font(R.font.font_bold, boldWeight),
        )

    /**
     * Turning off font padding lets the lineHeight values below alone set the vertical size of a
     * line on Android.
     */
    private val platformTextStyle = PlatformTextStyle(includeFontPadding = false)

    /**
     * Centered alignment splits the space a line height adds beyond the glyphs evenly above and
     * below, and Trim.None keeps that space on the first and last lines as well.
     */
    private val lineHeightStyle =
        LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        )

    /**
     * Every public style copies this base as it is initialized, so this declaration must stay
     * above all of them.
     */
    private val baseStyle =
        TextStyle(
            platformStyle = platformTextStyle,
            lineHeightStyle = lineHeightStyle,
        )

    /**
     * Each style pairs a size with a fixed line height, here 32sp text in 42sp lines; the pairs
     * shrink down to 10sp text in 14sp lines for labelSmall.
     */
    val displayLarge = baseStyle.copy(fontSize = 32.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 42.sp)
    val displayLargeBold =
        baseStyle.copy(
            fontSize = 32.sp,
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 42.sp,
        )

    val titleLarge = baseStyle.copy(fontSize = 24.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 32.sp)
    val titleLargeBold = baseStyle.copy(fontSize = 24.sp, fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 32.sp)

    val titleMedium = baseStyle.copy(fontSize = 20.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 28.sp)
    val titleMediumBold = baseStyle.copy(fontSize = 20.sp, fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 28.sp)

    val titleSmall = baseStyle.copy(fontSize = 16.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 24.sp)

    val labelLarge = baseStyle.copy(fontSize = 14.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 20.sp)

    val bodyLarge = baseStyle.copy(fontSize = 16.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 24.sp)
    val bodyLargeBold = baseStyle.copy(fontSize = 16.sp, fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 24.sp)
    /**
     * Same size, line height and medium weight as bodyLargeBold, with an underline added.
     */
    val bodyLargeUnderline =
        baseStyle.copy(
            fontSize = 16.sp,
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
            textDecoration = TextDecoration.Underline,
        )

    val bodyMedium = baseStyle.copy(fontSize = 14.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 20.sp)
    val bodyMediumBold = baseStyle.copy(fontSize = 14.sp, fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 20.sp)
    val bodyMediumUnderline =
        baseStyle.copy(
            fontSize = 14.sp,
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 20.sp,
            textDecoration = TextDecoration.Underline,
        )

    val bodySmall = baseStyle.copy(fontSize = 12.sp, fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 16.sp)
    val bodySmallBold = baseStyle.copy(fontSize = 12.sp, fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 16.sp)
    val bodySmallUnderline =
        baseStyle.copy(
            fontSize = 12.sp,
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 16.sp,
            textDecoration = TextDecoration.Underline,
        )

    val labelSmall =
        baseStyle.copy(
            fontSize = 10.sp,
            fontWeight = normalWeight,
            fontFamily = fontFamily,
            lineHeight = 14.sp,
        )
    /**
     * Differs from labelSmall only in taking the medium weight.
     */
    val labelSmallBold = baseStyle.copy(fontSize = 10.sp, fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 14.sp)
}
