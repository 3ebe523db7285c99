/*
 * sendContent lays out five ShareOptionItem calls, one for each ShareOptionType value.
 * ShareOptionItem wraps the design-system Share item so that its click becomes an event for the
 * sheet's handler. The row holds no state beyond its scroll position.
 */
package com.pelvonex.referFriend.ui.bottomSheets.share

import androidx.annotation.DrawableRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.components.Share
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.ui.bottomSheets.ShareBottomSheetEvent
import com.pelvonex.xui.compose.lokaliseString

/**
 * The share sheet's options in a row that scrolls sideways when wider than the screen; each tap
 * reports OnOptionSelected with its option.
 */
@Composable
fun sendContent(onNewEvent: (ShareBottomSheetEvent) -> Unit) {
    // Scroll comes before padding, so the padding lies inside the scrolling content and moves with
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(
                start = AppTheme.dimens.spacingL,
                end = AppTheme.dimens.spacingL,
                bottom = AppTheme.dimens.spacingM,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
    ) {
        // This order is the on-screen order from left to right. Each line pairs a label, an option
        // and an icon, so the three must be changed together.
        ShareOptionItem(lokaliseString(R.string.IS), ShareOptionType.COPY_LINK, DesignSystemR.drawable.Cl, onNewEvent)
        ShareOptionItem(lokaliseString(R.string.JS), ShareOptionType.EMAIL, DesignSystemR.drawable.Dl, onNewEvent)
        ShareOptionItem(lokaliseString(R.string.KS), ShareOptionType.MESSENGER, DesignSystemR.drawable.El, onNewEvent)
        ShareOptionItem(lokaliseString(R.string.MS), ShareOptionType.WHATSAPP, DesignSystemR.drawable.Gl, onNewEvent)
        ShareOptionItem(lokaliseString(R.string.LS), ShareOptionType.MORE, DesignSystemR.drawable.Fl, onNewEvent)
    }
}

/**
 * Turns one option into a Share item, unwrapping the icon resource for Share and tagging the click
 * with that option.
 */
@Composable
private fun ShareOptionItem(
    text: String,
    option: ShareOptionType,
    @DrawableRes icon: Int,
    onNewEvent: (ShareBottomSheetEvent) -> Unit,
) {
    Share(
        text = text,
        onClick = { onNewEvent(ShareBottomSheetEvent.OnOptionSelected(option)) },
        icon = icon.unwrapResId(),
    )
}
