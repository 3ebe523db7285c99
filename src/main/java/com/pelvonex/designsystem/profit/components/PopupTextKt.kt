/*
 * Renders the body of a text popup from a PopupTextViewState: a title and paragraphs in a
 * scrollable area, followed by the action buttons and an optional checkbox. PopupText is the entry
 * point and forwards to PopupTextContent, which builds the column and passes the buttons variant
 * to PopupTextButtonsContent to choose between a single button and a vertical stack. A preview
 * composes the full layout with sample data.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

import kotlinx.collections.immutable.toImmutableList

/**
 * Shows two paragraphs, a checked checkbox and the More variant with one primary and one secondary
 * button; every callback is empty, so nothing reacts to taps.
 */
@Preview(showBackground = true)
@Composable
fun PopupTextPreview() {
    ThemedContent {
        PopupText(
            viewState = PopupTextViewState(
                title = "Pop up title",
                paragraphs = listOf(
                    PopupTextParagraphViewState(description = "Pop up dummy paragraph text."),
                    PopupTextParagraphViewState(description = "Pop up dummy second paragraph text."),
                ).toImmutableList(),
                checkbox = PopupTextCheckbox(
                    text = "Checkbox",
                    checked = true,
                    onCheckedChange = {},
                ),
                buttons = PopupTextButtons.More(
                    data = listOf(
                        ButtonsArrangementData(
                            text = "Position handled",
                            onClick = {},
                            style = ButtonNew.Style.PRIMARY,
                        ),
                        ButtonsArrangementData(
                            text = "Open 2nd Pos",
                            onClick = {},
                            style = ButtonNew.Style.SECONDARY,
                        ),
                    ).toImmutableList(),
                ),
            ),
        )
    }
}

/**
 * Adds nothing over PopupTextContent and passes the view state and modifier through unchanged;
 * being internal, it is only callable from within this module.
 */
@Composable
internal fun PopupText(
    viewState: PopupTextViewState,
    modifier: Modifier = Modifier,
) {
    PopupTextContent(
        viewState = viewState,
        modifier = modifier
    )
}

/**
 * The caller's modifier is applied before the padding, so anything it sets, such as a background
 * or size, encloses the small top and extra-large bottom and side padding.
 */
@Composable
private fun PopupTextContent(
    viewState: PopupTextViewState,
    modifier: Modifier = Modifier
) {
    // Large spacing separates the three parts: the scroll area, the buttons and, when present, the
    // checkbox.
    Column(
        modifier = modifier
            .padding(top = AppTheme.dimens.spacingSmall)
            .padding(bottom = AppTheme.dimens.spacingExtraLarge)
            .padding(horizontal = AppTheme.dimens.spacingExtraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the title and paragraphs scroll; buttons and the checkbox sit outside this column,
        // so they stay visible even with long text (the weight bounds its height).
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .width(IntrinsicSize.Max)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // Medium spacing sits between the title and each paragraph, with medium padding after
            // the last one before the scroll area ends.
            Column(
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                horizontalAlignment = Alignment.Start,
            ) {
                // The fixed test tag lets UI tests find the title regardless of its text.
                Text(
                    text = viewState.title,
                    modifier = Modifier.testTag("PopupTextTitle"),
                    color = AppTheme.tokens.textPrimary,
                    style = AppTheme.typography.title
                )

                // Each tag carries the zero-based index, so the second paragraph is tagged
                // PopupTextParagraph1; an empty list leaves only the title in the scroll area.
                viewState.paragraphs.forEachIndexed { i, it ->
                    PopupTextParagraph(
                        viewState = it,
                        modifier = Modifier
                            .testTag("PopupTextParagraph$i")
                    )
                }
            }
        }


        // fillMaxWidth makes the buttons span the full padded width of the popup, independent of
        // how wide the text area measures itself.
        PopupTextButtonsContent(
            buttons = viewState.buttons,
            modifier = Modifier.fillMaxWidth()
        )

        // A null checkbox adds nothing below the buttons; otherwise its checked flag is shown
        // exactly as given, so the owner must feed onCheckedChange results back into the view
        // state for a tap to show.
        viewState.checkbox?.let {
            AcceptanceText(
                text = it.text,
                type = AcceptanceTextType.Normal,
                checked = it.checked,
                onCheckedChange = it.onCheckedChange,
            )
        }
    }
}

/**
 * The when over the sealed class is exhaustive, so a new PopupTextButtons subtype needs a branch
 * here; More always stacks its entries vertically with the given modifier.
 */
@Composable
private fun PopupTextButtonsContent(buttons: PopupTextButtons, modifier: Modifier) {
    when (buttons) {
        is PopupTextButtons.One -> {
            // A single button is always large and primary; only its enabled flag varies, so
            // One(enabled = false) gives a disabled button that still shows its text.
            ButtonNew(
                text = buttons.text,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = buttons.onClick,
                modifier = modifier,
                state = if (buttons.enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            )
        }

        is PopupTextButtons.More -> ButtonsArrangement(
            type = ButtonsArrangementType.VERTICAL,
            buttons = buttons.data,
            modifier = modifier,
        )
    }
}
