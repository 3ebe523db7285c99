/*
 * Lays out a popup body as a padded, centered outer column around an inner column that holds a
 * title, caller-supplied content and a full-width primary button, all scrolling vertically
 * together. Spacing, colors and typography all come from AppTheme. The button click goes straight
 * to onButtonClick.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

@Composable
fun PopupContent(
    title: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top inset uses popupTopPadding, while the bottom and sides use popupPadding, so the top
    // can differ from the other edges.
    Column(
        modifier =
            modifier
                .padding(top = AppTheme.dimens.popupTopPadding, bottom = AppTheme.dimens.popupPadding)
                .padding(horizontal = AppTheme.dimens.popupPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title, content and button scroll together as one block
        Column(
            modifier = Modifier.width(IntrinsicSize.Min).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title gets its own column spaced by textSpacing, which is separate from the
            // sectionSpacing between title, content and button.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.title,
                )
            }
            content()

            // fillMaxWidth fills the inner column, whose width is set by its children's largest
            // minimum intrinsic width, so the button matches that width rather than the popup's.
            ButtonNew(
                text = buttonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
