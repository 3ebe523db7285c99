/*
 * Builds a column of four full-width InfopanelBlock samples spaced by the theme's infopanel
 * spacing: three Large configurations followed by one Medium. Each Large block takes a title,
 * description, icon resource passed through unwrapResId, button text, a button click handler and a
 * CloseButtonPresence. The Medium block takes only a title, description, icon and onCloseClick.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.unwrapResId

internal object InfopanelBlockPreviewLambdas {

    val lambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.infopanelSpacing)
        ) {
            // The first sample leaves isLoading unset, so it gets whatever default Large declares.
            // Its close button is Visible with an empty callback.
            InfopanelBlock(
                size = InfopanelBlockSize.Large(
                    title = "Title",
                    description = "Description",
                    iconRes = R.drawable.vk.unwrapResId(),
                    buttonText = "Sprawdź",
                    onButtonClick = {},
                    closeButtonPresence = CloseButtonPresence.Visible {},
                ),
                modifier = Modifier.fillMaxWidth(),
            )

            // The second sets isLoading = false explicitly and uses CloseButtonPresence.Hidden,
            // which takes no callback.
            InfopanelBlock(
                size = InfopanelBlockSize.Large(
                    title = "Title",
                    description = "Description",
                    iconRes = R.drawable.vk.unwrapResId(),
                    buttonText = "Sprawdź",
                    isLoading = false,
                    onButtonClick = {},
                    closeButtonPresence = CloseButtonPresence.Hidden,
                ),
                modifier = Modifier.fillMaxWidth(),
            )

            // The third differs from the first only in passing isLoading = false explicitly.
            InfopanelBlock(
                size = InfopanelBlockSize.Large(
                    title = "Title",
                    description = "Description",
                    iconRes = R.drawable.vk.unwrapResId(),
                    buttonText = "Sprawdź",
                    isLoading = false,
                    onButtonClick = {},
                    closeButtonPresence = CloseButtonPresence.Visible {},
                ),
                modifier = Modifier.fillMaxWidth(),
            )

            // Medium has no button text or CloseButtonPresence, and its close action is passed
            // directly as onCloseClick.
            InfopanelBlock(
                size = InfopanelBlockSize.Medium(
                    title = "Title",
                    description = "Description",
                    iconRes = R.drawable.vk.unwrapResId(),
                    onCloseClick = {},
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

}
