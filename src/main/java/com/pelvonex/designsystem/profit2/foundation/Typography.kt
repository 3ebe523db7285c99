package com.pelvonex.designsystem.profit2.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.h

import com.pelvonex.designsystem.profit.R

@Immutable
class Typography {
    /**
     * The styles named Bold and Underline below take mediumWeight. boldWeight is only registered
     * in fontFamily.
     */
    private val normalWeight = FontWeight.b.n()
    private val mediumWeight = FontWeight.b.k()
    private val boldWeight = FontWeight.b.j()

    /**
     * Each font resource is tied to one weight, so the weight a style asks for picks the resource
     * used to draw it.
     */
    private val fontFamily =
        FontFamily(
            Font(R.font.font_medium, mediumWeight),
            Font(R.font.font_normal, normalWeight),
            Font(R.font.font_bold, boldWeight),
        )

    /**
     * Turning off includeFontPadding stops Android adding extra space from the font, so lineHeight
     * alone sets the vertical size of each line.
     */
    private val platformTextStyle = PlatformTextStyle(includeFontPadding = false)

    private val lineHeightStyle =
        LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b(),
        )

    /**
     * Every public style starts from baseStyle, so the platform and line-height settings above
     * apply to all of them.
     */
    private val baseStyle =
        TextStyle(
            platformStyle = platformTextStyle,
            lineHeightStyle = lineHeightStyle,
        )

    /**
     * Each size is paired with a fixed line height, for example 32 gives 42 (10 extra), 14 gives
     * 20 and 10 gives 14. Change both values together to keep the rhythm.
     */
    val displayLarge = baseStyle.c(fontSize = 32.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 42.h())
    val displayLargeBold =
        baseStyle.c(
            fontSize = 32.h(),
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 42.h(),
        )

    val titleLarge = baseStyle.c(fontSize = 24.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 32.h())
    val titleLargeBold = baseStyle.c(fontSize = 24.h(), fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 32.h())

    val titleMedium = baseStyle.c(fontSize = 20.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 28.h())
    val titleMediumBold = baseStyle.c(fontSize = 20.h(), fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 28.h())

    /**
     * This holds the same values as bodyLarge. The two are separate properties, so editing one
     * leaves the other unchanged.
     */
    val titleSmall = baseStyle.c(fontSize = 16.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 24.h())

    val labelLarge = baseStyle.c(fontSize = 14.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 20.h())

    val bodyLarge = baseStyle.c(fontSize = 16.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 24.h())
    val bodyLargeBold = baseStyle.c(fontSize = 16.h(), fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 24.h())
    /**
     * Underline variants use mediumWeight as well as the decoration, so they match the Bold
     * variant of the same size.
     */
    val bodyLargeUnderline =
        baseStyle.c(
            fontSize = 16.h(),
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 24.h(),
            textDecoration = TextDecoration.b.d(),
        )

    val bodyMedium = baseStyle.c(fontSize = 14.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 20.h())
    val bodyMediumBold = baseStyle.c(fontSize = 14.h(), fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 20.h())
    val bodyMediumUnderline =
        baseStyle.c(
            fontSize = 14.h(),
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 20.h(),
            textDecoration = TextDecoration.b.d(),
        )

    val bodySmall = baseStyle.c(fontSize = 12.h(), fontWeight = normalWeight, fontFamily = fontFamily, lineHeight = 16.h())
    val bodySmallBold = baseStyle.c(fontSize = 12.h(), fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 16.h())
    val bodySmallUnderline =
        baseStyle.c(
            fontSize = 12.h(),
            fontWeight = mediumWeight,
            fontFamily = fontFamily,
            lineHeight = 16.h(),
            textDecoration = TextDecoration.b.d(),
        )

    private val labelSmall =
        baseStyle.c(
            fontSize = 10.h(),
            fontWeight = normalWeight,
            fontFamily = fontFamily,
            lineHeight = 14.h(),
        )
    val labelSmallBold = baseStyle.c(fontSize = 10.h(), fontWeight = mediumWeight, fontFamily = fontFamily, lineHeight = 14.h())
}
