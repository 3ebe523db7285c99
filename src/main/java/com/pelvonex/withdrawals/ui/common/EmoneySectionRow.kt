/*
 * Lays out one section row with a tappable underlined label on the left and, on the right, either
 * a value text or a star rating. EmoneySectionRow reads the width the parent allows and passes the
 * leading model to Left and the trailing model to Right. Right picks what to draw from the subtype
 * of the trailing model.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Rating
import com.pelvonex.designsystem.profit.components.RatingLength
import com.pelvonex.designsystem.profit.components.RatingSize
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun EmoneySectionRow(
    leading: EmoneySectionRowLeading,
    trailing: EmoneySectionRowTrailing,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        // maxWidth is the widest the parent lets this row be, and it is used below to cap the
        // right side.
        val rowMaxWidth = maxWidth
        // Width kept free for the left label, so a long right value cannot squeeze it out.
        val leadingOffsetWidth = 80.dp

        // Right has no weight, so it is measured first; Left has weight 1f and takes whatever
        // width is left after Right and the spacing. For example, a 360dp parent caps Right at
        // 280dp, which leaves Left at least 80dp minus itemSpacing.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
            Left(leading, modifier = Modifier.weight(1f))
            Right(
                trailing = trailing,
                modifier = Modifier.widthIn(
                    max = rowMaxWidth - leadingOffsetWidth,
                ),
            )
        }
    }
}

@Composable
private fun Left(
    leading: EmoneySectionRowLeading,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        // The -8dp offset undoes the 8dp start padding, so the label text starts at the row's edge
        // while its touch area reaches past it; the 32dp end padding widens the tap area to the
        // right.
        UnderlinedLabel(
            text = leading.value,
            size = UnderlinedLabelSize.M,
            onClick = leading.onClick,
            modifier = Modifier.offset((-8).dp, 0.dp),
            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, bottom = 8.dp, end = 32.dp),
        )
    }
}

@Composable
private fun Right(
    trailing: EmoneySectionRowTrailing,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        // Both subtypes of the sealed trailing class are handled, so a new subtype needs its own
        // branch here.
        when (trailing) {
            is EmoneySectionRowTrailing.Text -> {
                valueTextNew(
                    text = trailing.value,
                    size = ValueTextNew.Size.M,
                    additionalInfo = trailing.additionalInfo,
                    bold = trailing.isBold,
                    align = ValueTextNew.Align.RIGHT,
                )
            }

            is EmoneySectionRowTrailing.Rating -> {
                // Draws a full-length, extra-small rating with starsNumber stars in the given
                // type.
                Rating(RatingSize.XS, RatingLength.Full(trailing.starsNumber), trailing.type)
            }
        }
    }
}

@Preview
@Composable
private fun EmoneySectionRowPreview() {
    AppThemePreview {
        EmoneySectionRow(
            leading = EmoneySectionRowLeading.Text("Challenge button") {},
            trailing = EmoneySectionRowTrailing.Text(ReturnValue.Default("XXXX XXXX XXXX 1234"), isBold = false, additionalInfo = "PL 123456789012345678901234567890"),
        )
    }
}
