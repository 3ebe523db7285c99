package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

/**
 * Single row with information about a subject summary or aggregation data.
 * Example: The sum of free margins of all accounts.
 *
 * @param textStart Main text displayed at the beginning (on the left in LTR locales).
 * @param textEnd Main text displayed at the end (on the right in LTR locales).
 * @param labelStart Text displayed at the beginning (on the left in LTR locales) providing information about the main text.
 * @param labelEnd Text displayed at the end (on the right in LTR locales) providing information about the main text.
 * @param modifier [Modifier] to be applied to the component.
 * @param onClick The callback to invoke when clicking on the component.
 */
@Composable
fun SummaryRow(
    textStart: String,
    textEnd: String,
    labelStart: DecoratableString,
    labelEnd: DecoratableString,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) = with(Theme) {
    // The click modifier is added only when onClick is given, so a row without a callback gets no
    // click handling at all.
    Column(
        modifier = modifier
            .then(if (onClick != null) Modifier.clickableDebounced(onClick = onClick) else Modifier)
            .testTag("SummaryRow"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The separator sits above the Row, outside its background and padding.
        Separator()
        Row(
            modifier = Modifier
                .background(tokens.background.strong)
                .padding(dimens.dimen16Dp3),
            horizontalArrangement = Arrangement.spacedBy(dimens.dimen8Dp3),
            verticalAlignment = Alignment.Top
        ) {
            // Both values take weight 1f, so each gets half of the row width whatever its text
            // length. The start value uses the PROFIT type, the end value DEFAULT.
            ValueText(
                text = textStart,
                size = ValueText.Size.SMALL_175,
                modifier = Modifier
                    .weight(1f)
                    .testTag("SummaryRowValueTextStart"),
                label = labelStart,
                align = ValueText.Align.START,
                type = ValueText.Type.PROFIT
            )
            ValueText(
                text = textEnd,
                size = ValueText.Size.SMALL_175,
                modifier = Modifier
                    .weight(1f)
                    .testTag("SummaryRowValueTextEnd"),
                label = labelEnd,
                align = ValueText.Align.END,
                type = ValueText.Type.DEFAULT
            )
        }
    }
}

@Composable
internal fun SummaryRowPreview() {
    // These states are edited by the text inputs below. The labels start with a <d> tagged part
    // whose action shows a toast.
    val textStart = rememberText("Value_text")
    val textEnd = rememberText("Value_text")
    val labelStart = rememberText("<d>Label</d>")
    val labelEnd = rememberText("<d>Label</d>")
    PreviewBox(
        content = {
            // orEmpty turns a null state value into an empty string, so the row still renders when
            // an input is cleared.
            SummaryRow(
                textStart = textStart.value.orEmpty(),
                textEnd = textEnd.value.orEmpty(),
                labelStart = labelStart.value.orEmpty().decoratableString(
                    onClick = {
                        showToast("Label tag clicked!")
                    }
                ),
                labelEnd = labelEnd.value.orEmpty().decoratableString(
                    onClick = {
                        showToast("Label tag clicked!")
                    }
                ),
                modifier = it,
                onClick = { showToast() }
            )
        },
        variants = {
            // Inputs are listed in display order: the start text and label, then the end ones.
            showTextInput("Text start", textStart)
            showTextInput("Label start", labelStart)
            showTextInput("Text end", textEnd)
            showTextInput("Label end", labelEnd)
        },
    )
}

/**
 * Loading placeholder for [SummaryRow].
 *
 * @param modifier [Modifier] to be applied to the component.
 */
@Composable
fun SummaryRowSkeleton(
    modifier: Modifier = Modifier,
) = with(Theme) {
    Column(
        modifier = modifier.testTag("SummaryRowSkeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Separator()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.dimen16Dp3),
            verticalAlignment = Alignment.Top
        ) {
            // The weighted Spacer pushes the second placeholder to the end edge, matching the
            // START and END alignment of the loaded row. It relies on fillMaxWidth above to have
            // space to fill.
            ValueTextSkeleton()
            Spacer(modifier = Modifier.weight(1f))
            ValueTextSkeleton()
        }
    }
}
