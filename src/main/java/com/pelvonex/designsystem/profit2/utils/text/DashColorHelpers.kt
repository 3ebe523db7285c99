package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.pelvonex.designsystem.profit2.foundation.Theme

/**
 * Maps a text color token to its dash palette. Any other color reuses that one color for the text
 * and both dashes.
 */
@Composable
internal fun getDashColors(color: Color): TagDefaultColors {
    val tokens = Theme.getTokens()

    // Branches match by color value, top to bottom. If two tokens share a value, the earlier
    // branch wins.
    return when (color) {
        tokens.text.strong -> tokens.run { TagDefaultColors(text = dashStrong.text, leftDash = dashStrong.leftDash, rightDash = dashStrong.rightDash) }
        tokens.text.medium -> tokens.run { TagDefaultColors(text = dashMedium.text, leftDash = dashMedium.leftDash, rightDash = dashMedium.rightDash) }
        tokens.text.weak -> tokens.run { TagDefaultColors(text = dashWeak.text, leftDash = dashWeak.leftDash, rightDash = dashWeak.rightDash) }
        tokens.text.primary -> tokens.run { TagDefaultColors(text = dashPrimary.text, leftDash = dashPrimary.leftDash, rightDash = dashPrimary.rightDash) }
        tokens.text.info -> tokens.run { TagDefaultColors(text = dashInfo.text, leftDash = dashInfo.leftDash, rightDash = dashInfo.rightDash) }
        tokens.text.warning -> tokens.run { TagDefaultColors(text = dashWarning.text, leftDash = dashWarning.leftDash, rightDash = dashWarning.rightDash) }
        tokens.text.success -> tokens.run { TagDefaultColors(text = dashSuccess.text, leftDash = dashSuccess.leftDash, rightDash = dashSuccess.rightDash) }
        tokens.text.danger -> tokens.run { TagDefaultColors(text = dashDanger.text, leftDash = dashDanger.leftDash, rightDash = dashDanger.rightDash) }
        tokens.text.inverted -> tokens.run { TagDefaultColors(text = dashInverted.text, leftDash = dashInverted.leftDash, rightDash = dashInverted.rightDash) }
        else -> TagDefaultColors(text = color, leftDash = color, rightDash = color)
    }
}
