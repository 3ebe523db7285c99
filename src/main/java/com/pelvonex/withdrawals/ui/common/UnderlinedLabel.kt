/*
 * Maps a two-value size to a text style and draws the dashed text in the secondary text colour
 * through TextDecorated. The click is debounced and ripple-less and is applied before the padding.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.dashed

/**
 * The when below covers each value with no else, so a new size needs its own style branch there.
 */
enum class UnderlinedLabelSize {
    S,
    M,
}

/**
 * A label drawn with a dashed underline that reacts to taps; the padding belongs to the tap area.
 */
@Composable
fun UnderlinedLabel(
    text: String,
    size: UnderlinedLabelSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    TextDecorated(
        text = text.dashed(),
        style = when (size) {
            UnderlinedLabelSize.S -> AppTheme.typographyNew.captionMRegular
            UnderlinedLabelSize.M -> AppTheme.typographyNew.bodyMRegular
        },
        activeColor = AppTheme.tokensNew.text.secondary,
        modifier = modifier
            .debounceClickableNoRipple(onClick = onClick)
            .padding(contentPadding),
    )
}
