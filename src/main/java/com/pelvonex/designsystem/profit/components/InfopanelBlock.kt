/*
 * Renders an information panel from one InfopanelBlockSize value. Large and Medium share a title,
 * description and icon resource; Large adds a button, a loading flag, an optional close action and
 * line limits. InfopanelBlock first works out the close callback. It then draws a row on the
 * secondary surface: the icon, a weighted text column, and a close icon if there is a callback.
 * CloseButtonPresence makes Large's close icon optional, while Medium always has one.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * An information panel: icon, title and description, with a close icon when it can be closed.
 * The large one also has a button, which shows a loader while isLoading.
 */
@Composable
fun InfopanelBlock(
    size: InfopanelBlockSize,
    modifier: Modifier = Modifier,
) {
    // Medium always yields its callback. Large yields one only for CloseButtonPresence.Visible, so
    // Hidden leaves onClose null and no close icon is drawn.
    val onClose = when (size) {
        is InfopanelBlockSize.Large -> (size.closeButtonPresence as? CloseButtonPresence.Visible)?.onCloseClick
        is InfopanelBlockSize.Medium -> size.onCloseClick
    }
    Row(
        modifier = modifier
            .background(AppTheme.tokensNew.surface.secondary, RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .padding(AppTheme.dimens.spacingMedium)
            .testTag("InfopanelBlock"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.Top,
    ) {
        // The null content description means accessibility services skip this icon.
        Image(painter = painterResource(size.iconRes.id), contentDescription = null)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // Only Large can cap the lines; Medium falls back to Int.MAX_VALUE, which means no
            // cap. No overflow is set, so with Material's default, text past the cap is clipped
            // rather than ended with an ellipsis.
            Text(
                text = size.title,
                style = AppTheme.typography.title,
                color = AppTheme.tokens.textPrimary,
                maxLines = (size as? InfopanelBlockSize.Large)?.maxTitleLines ?: Int.MAX_VALUE,
            )
            // maxPrimaryLines caps the description, not the title.
            Text(
                text = size.description,
                style = AppTheme.typography.body,
                color = AppTheme.tokens.textSecondary,
                maxLines = (size as? InfopanelBlockSize.Large)?.maxPrimaryLines ?: Int.MAX_VALUE,
            )
            if (size is InfopanelBlockSize.Large) {
                // isLoading only switches between LOADING and ENABLED, so this button is never
                // disabled.
                ButtonNew(
                    text = size.buttonText,
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.M,
                    onClick = size.onButtonClick,
                    state = if (size.isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
                )
            }
        }
        // The close icon sits after the weighted column, at the top end, because the row aligns
        // its children to Top.
        onClose?.let { Icon(icon = ProfitIcons.Close.icon, size = IconSize.S, onClick = it) }
    }
}

/**
 * The subtype decides what is drawn. title, description and iconRes are read the same way for both
 * subtypes.
 */
sealed class InfopanelBlockSize {
    abstract val title: String
    abstract val description: String
    abstract val iconRes: ProfitImageType.Res

    data class Large(
        override val title: String,
        override val description: String,
        override val iconRes: ProfitImageType.Res,
        val buttonText: String,
        val onButtonClick: () -> Unit,
        val isLoading: Boolean = false,
        val closeButtonPresence: CloseButtonPresence = CloseButtonPresence.Hidden,
        val maxTitleLines: Int = Int.MAX_VALUE,
        val maxPrimaryLines: Int = Int.MAX_VALUE,
    ) : InfopanelBlockSize()

    data class Medium(
        override val title: String,
        override val description: String,
        override val iconRes: ProfitImageType.Res,
        val onCloseClick: () -> Unit,
    ) : InfopanelBlockSize()
}

/** Whether a large panel shows a close icon, and what it does. */
sealed class CloseButtonPresence {
    /**
     * The callback travels with the Visible case, so a shown close icon always has an action.
     */
    data class Visible(val onCloseClick: () -> Unit) : CloseButtonPresence()

    data object Hidden : CloseButtonPresence()
}
