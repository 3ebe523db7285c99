/*
 * Shows a full-width error state with a title, a description and an image, centered inside theme
 * padding. A primary button with a refresh icon is added only when a click handler is passed, so
 * each caller decides whether the error can be retried. The preview renders it inside the app
 * theme with sample text.
 */
package com.pelvonex.home.ui.component.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun GeneralError(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier is applied first, followed by full width and then the theme's
    // horizontal and vertical padding.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Theme.dimens.horizontalPadding,
                    vertical = Theme.dimens.verticalPadding,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // Only the description goes through simple(), while the title is passed in as a plain
        // string.
        StateItem(
            title = title,
            description = description.simple(),
            graphicType =
                StateItem.GraphicType.Image(
                    ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ql)
                ),
            size = StateItem.Size.M,
            firstButton =
                onClick?.let {
                    // Built only when onClick is non-null; with null, firstButton receives null
                    // instead.
                    StateItem.Button(
                        text = lokaliseString(com.pelvonex.localizations.R.string.vi),
                        style = ButtonNew.Style.PRIMARY,
                        onClick = onClick,
                        iconMode = ButtonNew.IconMode.Start(ProfitIcons.Refresh.icon),
                    )
                },
        )
    }
}

@Preview
@Composable
private fun GeneralErrorPreview() {
    AppThemePreview {
        // Passing a no-op onClick makes the preview include the button.
        GeneralError(
            title = "An error occurred",
            description = "Try to refresh",
            onClick = {},
        )
    }
}
