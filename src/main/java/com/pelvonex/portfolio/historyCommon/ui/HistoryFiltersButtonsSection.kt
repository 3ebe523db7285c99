/*
 * Renders the action area for history filters: a full-width primary button whose text and click
 * come from the caller, above a full-width secondary cancel button. Both buttons sit in a padded
 * column on a surface. The compact flag only decides whether that surface casts a shadow.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun HistoryFiltersButtonsSection(
    firstButtonText: String,
    onFirstButtonClick: () -> Unit,
    onCancelClick: () -> Unit,
    compact: Boolean,
    modifier: Modifier = Modifier,
) {
    // With compact true the shadow uses the theme's none dimension, so the section sits flat; with
    // false it takes the theme elevation.
    Surface(
        shadowElevation = if (compact) AppTheme.dimens.none else AppTheme.dimens.elevation,
        color = AppTheme.tokensNew.surface.primary
    ) {
        // The caller's modifier applies to the inner column, not the Surface. Because padding
        // comes before background, the background fills only the area inside the medium padding.
        Column(
            modifier = modifier
                .padding(AppTheme.dimens.medium)
                .background(AppTheme.tokens.background),
        ) {
            // Bottom padding keeps a small gap above the cancel button, and the test tag lets UI
            // tests find this button.
            ButtonNew(
                text = firstButtonText,
                onClick = onFirstButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.small)
                    .testTag("FirstButton"),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
            )

            // The cancel label comes from localized resources, so callers can change only the
            // first button's text.
            ButtonNew(
                text = lokaliseString(R.string.cancel),
                onClick = onCancelClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CancelButton"),
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
            )
        }
    }
}


@PortfolioComponentPreview
@Composable
private fun HistoryFiltersButtonsSectionPreview() {
    AppThemePreview {
        Column {
            // The non-compact and compact variants are stacked 16dp apart so the shadow difference
            // can be compared.
            HistoryFiltersButtonsSection(
                firstButtonText = "Show positions",
                onFirstButtonClick = {},
                onCancelClick = {},
                compact = false,
            )
            Spacer(Modifier.height(16.dp))
            HistoryFiltersButtonsSection(
                firstButtonText = "Show positions",
                onFirstButtonClick = {},
                onCancelClick = {},
                compact = true,
            )
        }
    }
}
