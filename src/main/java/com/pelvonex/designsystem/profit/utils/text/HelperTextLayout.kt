/*
 * Lays out a caller-supplied control in a row beside a column that holds the body text and any
 * helper texts under it. One interaction source is created per call and passed both to the content
 * slot and to TextDecorated, so the control and the text share it. Row and column spacing, plus
 * the column's vertical padding, come from AppTheme.dimens.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.stateOf

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The text uses isEnabled as its active flag. Helper texts without their own state take one
 * computed from isError and isEnabled. rootTag is used only to build the text's test tag.
 */
@Composable
fun HelperTextLayout(
    text: TextData,
    isEnabled: Boolean,
    isError: Boolean,
    onTextClick: () -> Unit,
    onTextLinkClick: ((Int) -> Unit)?,
    helperTexts: ImmutableList<HelperText.Data>,
    rootTag: String,
    content: @Composable (interactionSource: MutableInteractionSource?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same source across recompositions; a new one each time would disconnect
    // the content from the text.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.horizontalSpacing),
    ) {
        // Content is emitted first, so it sits at the start of the row, vertically centered
        // against the text column.
        content(interactionSource)
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.verticalSpacing),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(vertical = AppTheme.dimens.textSpacing),
        ) {
            // With rootTag "Sample" the test tag becomes "SampleText".
            TextDecorated(
                text = text,
                style = AppTheme.typographyNew.bodyText,
                modifier = Modifier.testTag("${rootTag}Text"),
                active = isEnabled,
                onEmptyClick = onTextClick,
                onTagClick = onTextLinkClick,
                interactionSource = interactionSource,
            )
            // Helper texts appear in list order below the text; an empty list leaves only the
            // text.
            helperTexts.forEach { item ->
                HelperText(
                    text = item.text,
                    // Without an explicit state, derive it from the error and enabled flags
                    state = item.state ?: stateOf(isError, isEnabled),
                    onTagClick = item.onTagClick,
                )
            }
        }
    }
}

/**
 * Renders two layouts, one with plain text and one with tagged underlined text with parseHref on,
 * both with empty helpers and empty content.
 */
@Preview
@Composable
private fun HelperTextLayoutPreview() {
    ThemedContent {
        Column {
            HelperTextLayout(
                text = TextData.Simple(text = "Simple text."),
                isEnabled = true,
                isError = true,
                onTextClick = { },
                onTextLinkClick = {},
                helperTexts = persistentListOf(),
                rootTag = "Sample",
                content = {},
            )
            HelperTextLayout(
                text = TextData.Tagged(
                    text = "<u>Shorter text.</u>",
                    parseHref = true,
                ),
                isEnabled = true,
                isError = false,
                onTextClick = { },
                onTextLinkClick = {},
                helperTexts = persistentListOf(),
                rootTag = "Sample",
                content = {},
            )
        }
    }
}
