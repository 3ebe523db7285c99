/*
 * Renders a numbered vertical list of steps, where each string becomes a row with a filled circle
 * showing its 1-based position and the text beside it. AddDeviceStepsToDo walks the list and
 * passes each item to StepItem. StepItem draws the circle through StepNumber and, on every row
 * except the final one, adds a vertical separator under the circle that leads toward the next row.
 */
package com.pelvonex.authentication.ui.statuses.limitAddedDevicesReached

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun AddDeviceStepsToDo(steps: List<String>, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Index is 0-based, so five steps show 1 to 5, and only index 4 (size - 1) gets isLast =
        // true, so the final row has no trailing line; an empty list draws an empty Column.
        steps.forEachIndexed { index, step ->
            StepItem(number = (index + 1).toString(), text = step, isLast = index == steps.size - 1)
        }
    }
}

@Preview
@Composable
private fun AddDeviceStepsToDoPreview() {
    AppThemePreview {
        // Five localized strings give a preview with four connecting lines and a final row without
        // one.
        AddDeviceStepsToDo(
            listOf(
                lokaliseString(R.string.c0),
                lokaliseString(R.string.d0),
                lokaliseString(R.string.e0),
                lokaliseString(R.string.f0),
                lokaliseString(R.string.g0),
            )
        )
    }
}

@Composable
private fun StepItem(number: String, text: String, isLast: Boolean) {

    Row(
        modifier = Modifier.height(IntrinsicSize.Min), // height will be as small as needed, we would like to fill what is needed
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            StepNumber(number)

            // Vertical line connecting this step's number with the next one
            if (!isLast) {
                // The separator sits centered under the circle with spacingXs gaps above and
                // below, and is at least iconSize tall, so a one-line step still shows a visible
                // connector.
                SeparatorNew(
                    modifier = Modifier
                        .padding(
                            vertical = AppTheme.dimens.spacingXs
                        )
                        .align(Alignment.CenterHorizontally)
                        .background(AppTheme.tokensNew.border.secondary)
                        .defaultMinSize(minHeight = AppTheme.dimens.iconSize),
                    vertical = true
                )
            }
        }

        // The top and bottom padding on the text add to the row's intrinsic height, which sets how
        // tall the left column, and its separator, can stretch.
        Text(
            modifier = Modifier.padding(
                start = AppTheme.dimens.spacingM,
                top = AppTheme.dimens.spacingS,
                bottom = AppTheme.dimens.spacingS
            ),
            text = text,
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.bodyMedium
        )
    }
}

@Composable
private fun StepNumber(number: String) {
    // The circle is a fixed iconSize square clipped by CircleShape, the same dimension used as the
    // separator's minimum height.
    Box(
        Modifier
            .background(AppTheme.tokensNew.accent.primary, shape = CircleShape)
            .size(AppTheme.dimens.iconSize),
        contentAlignment = Alignment.Center,
    )
    {
        Text(
            text = number,
            color = AppTheme.tokensNew.text.inverse,
            textAlign = TextAlign.Center,
            style = AppTheme.typographyNew.labelMedium
        )
    }
}
