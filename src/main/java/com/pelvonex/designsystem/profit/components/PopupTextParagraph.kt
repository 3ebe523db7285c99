/*
 * Renders one popup paragraph as a left-aligned column: an optional title above a required
 * description, both in the theme's paragraph text colour but in different typography styles. The
 * preview function renders a sample title and description inside ThemedContent.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent

@Composable
fun PopupTextParagraph(
    viewState: PopupTextParagraphViewState,
    modifier: Modifier = Modifier
) {
    // spacedBy only puts gaps between the children it gets, so when the title is null the
    // description has no extra space above it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paragraphSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Because title is a plain val, the null check smart-casts it to String for Text; a null
        // title draws no header at all.
        if (viewState.title != null) {
            Text(
                text = viewState.title,
                color = AppTheme.tokens.paragraphText,
                style = AppTheme.typography.paragraphTitle
            )
        }
        Text(
            text = viewState.description,
            color = AppTheme.tokens.paragraphText,
            style = AppTheme.typography.paragraphDescription
        )
    }
}

@Composable
fun PopupTextParagraphPreview() {
    ThemedContent {
        PopupTextParagraph(
            viewState = PopupTextParagraphViewState(
                title = "Test header",
                description = "Test these paragraph"
            )
        )
    }
}
