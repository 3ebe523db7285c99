/*
 * Draws the share bottom sheet and turns the view model's effects into caller callbacks.
 * ShareBottomSheetView lays out a title, a 4:3 image, the sendContent block and a close button,
 * and reports input only through its two callbacks. HandleSharePopupEffect takes the current
 * effect, runs the matching callbacks and then clears it.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.ui.bottomSheets.share.sendContent
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Runs on each composition with the current effect. A null effect does nothing, and each non-null
 * branch ends with onClearEffect so the caller can reset the effect.
 */
@Composable
fun HandleSharePopupEffect(
    effect: ShareBottomSheetEffect?,
    onDismiss: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
    share: @Composable () -> Unit,
    onClearEffect: () -> Unit
) {
    when (effect) {
        is ShareBottomSheetEffect.ShareLink -> {
            // share is a composable lambda, so it is invoked here during composition, before the
            // sheet is dismissed.
            share()
            onDismiss()
            onClearEffect()
        }

        is ShareBottomSheetEffect.ShowErrorAlert -> {
            // Unlike ShareLink, the sheet is dismissed first and the general error alert is shown
            // after it.
            onDismiss()
            showGeneralErrorAlerter()
            onClearEffect()
        }

        is ShareBottomSheetEffect.CloseBottomSheet -> {
            onDismiss()
            onClearEffect()
        }

        null -> {}
    }
}

@Composable
fun ShareBottomSheetView(
    title: String,
    @DrawableRes iconRes: Int,
    onNewEvent: (ShareBottomSheetEvent) -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = AppTheme.dimens.spacingL,
                    top = AppTheme.dimens.spacingM,
                    bottom = AppTheme.dimens.spacingM
                ),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.title
        )

        // The drawable is wrapped as a resource image, padded on both sides and clipped to the
        // theme's corner radius.
        Image(
            image = ProfitImageType.Res(iconRes),
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.spacingL,
                    end = AppTheme.dimens.spacingL,
                    bottom = AppTheme.dimens.spacingM,
                )
                .clip(RoundedCornerShape(AppTheme.dimens.radius)),
            ratio = Image.Ratio.RATIO_4_3
        )

        // Hands the event callback to sendContent, which places its content between the image and
        // the close button.
        sendContent(onNewEvent)

        // Closing calls onCloseClick directly instead of going through onNewEvent, so this button
        // sends no OnCloseBottomSheetClick event.
        ButtonNew(
            text = lokaliseString(R.string.DE),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.XL,
            onClick = onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingL,
                    end = AppTheme.dimens.spacingL,
                    bottom = AppTheme.dimens.spacingL,
                ),
        )
    }
}

@Preview
@Composable
private fun ShareBottomSheetViewPreview() {
    AppThemePreview {
        // The preview uses a platform share icon and no-op callbacks.
        ShareBottomSheetView(
            title = "Share",
            iconRes = android.R.drawable.ic_menu_share,
            onNewEvent = {},
            onCloseClick = {}
        )
    }
}
