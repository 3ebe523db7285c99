/*
 * Renders a vertical, numbered list of steps with an optional heading, using Jetpack Compose and
 * the design system's Theme tokens and dimensions. Stepper walks the list in order and passes each
 * entry to StepItem, along with its 1-based position and a flag for the final entry. StepItem
 * places a circular number badge from StepNumber and a vertical connector in a left column, and
 * the step's title and subtitle in a right column. StepperPreview feeds four localized sample
 * steps through Stepper inside the preview theme.
 */
package com.pelvonex.customerEngagementCommon.components.stepper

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
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.components.Separator
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun Stepper(
    steps: List<Step>,
    modifier: Modifier = Modifier,
    title: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading appears only when title is non-null; an empty string still produces the
        // padded Text and its spacing.
        title?.let {
            Text(
                modifier = Modifier.padding(top = Theme.dimens.dimen8Dp, bottom = Theme.dimens.dimen16Dp),
                text = title,
                style = Theme.typography.titleMedium,
                color = Theme.tokens.onSurfaceStrong.enabled
            )
        }

        // Badge labels are 1-based strings, so index 0 shows "1". With four steps, isLast is true
        // only at index 3, so only the fourth row omits the connector. An empty list renders
        // nothing but the optional heading.
        steps.forEachIndexed { index, step ->
            StepItem(
                stepNumber = "${index + 1}",
                title = step.title,
                subtitle = step.subtitle,
                isLast = index == steps.size - 1
            )
        }
    }
}

@Composable
private fun StepItem(
    stepNumber: String,
    title: String,
    subtitle: String,
    isLast: Boolean
) {
    // IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic height, so
    // the left column, and with it the connector, spans the full height of a multi-line title and
    // subtitle.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = Theme.dimens.dimen8Dp,
                horizontal = 0.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StepNumber(stepNumber)

            // Leaving out the separator on the last step keeps the line from trailing below the
            // final badge.
            if (!isLast) {
                // The connector is centered under the badge and is at least 24dp tall, so it still
                // shows when the text column is shorter than that.
                Separator(
                    modifier = Modifier
                        .padding(vertical = Theme.dimens.dimen8Dp, horizontal = 0.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(Theme.tokens.borderActiveStrong.enabled)
                        .defaultMinSize(minHeight = Theme.dimens.dimen24Dp),
                    vertical = true,
                )
            }
        }
        // Start padding sets the gap between the badge column and the text. Bottom padding spaces
        // this row from the next one, and spacedBy puts 4dp between the title and the subtitle.
        Column(
            modifier = Modifier
                .padding(
                    start = Theme.dimens.dimen16Dp,
                    bottom = Theme.dimens.dimen8Dp
                ),
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = Theme.typography.titleSmall,
                color = Theme.tokens.onSurfaceStrong.enabled
            )
            Text(
                text = subtitle,
                style = Theme.typography.bodyMedium,
                color = Theme.tokens.onSurfaceMedium.enabled
            )
        }
    }
}

@Composable
private fun StepNumber(stepNumber: String) {
    // The background is clipped to a circle over the fixed 24dp square set by size, and the number
    // is centered inside it.
    Box(
        modifier = Modifier
            .background(
                color = Theme.tokens.surfaceActivePrimary.enabled,
                shape = CircleShape
            )
            .size(Theme.dimens.dimen24Dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stepNumber,
            style = Theme.typography.labelLarge,
            color = Theme.tokens.onSurfaceMedium.enabled,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun StepperPreview() {
    AppThemePreview {
        // The sample titles and subtitles are resolved through lokaliseString from the shared
        // localization resources.
        val steps = listOf(
            Step(
                title = lokaliseString(R.string.step_1_title),
                subtitle = lokaliseString(R.string.step_1_subtitle)
            ),
            Step(
                title = lokaliseString(R.string.step_2_title),
                subtitle = lokaliseString(R.string.step_2_subtitle)
            ),
            Step(
                title = lokaliseString(R.string.step_3_title),
                subtitle = lokaliseString(R.string.step_3_subtitle)
            ),
            Step(
                title = lokaliseString(R.string.step_4_title),
                subtitle = lokaliseString(R.string.step_4_subtitle)
            )
        )
        Stepper(
            steps = steps
        )
    }
}
