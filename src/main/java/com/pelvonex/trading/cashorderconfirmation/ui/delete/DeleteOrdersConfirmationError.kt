/*
 * Renders a full-screen error state: a top bar pinned to the top with a single back icon, and a
 * centred state item with a title, description, image and one primary button. It keeps no state of
 * its own. The back icon calls onBackClicked and the button calls onRefreshClicked, so the caller
 * decides what going back and retrying mean. A preview draws it inside the app theme with
 * callbacks that do nothing.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LRes
import com.pelvonex.designsystem.profit.R as DsRes

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun DeleteOrdersConfirmationError(
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
) {
    // A Box lets each child place itself with align, so the top bar sits at TopCenter and the
    // state item at Center without being stacked one after the other.
    Box(modifier = Modifier.fillMaxSize()) {
        // The list is immutable and holds only a start element, so the top bar gets the back icon
        // and nothing else.
        val topbarElements = persistentListOf(
            Topbar.Element.Icon(
                icon = ProfitIcons.Back.icon,
                onClick = onBackClicked
            )
        )
        renderTopbarWithElements(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            startElements = topbarElements
        )
        // Only firstButton is supplied, so refresh is the one action shown. Horizontal padding
        // comes from the theme spacing, which keeps the text and button away from the screen
        // edges.
        StateItem(
            title = lokaliseString(LRes.string.gq),
            description = lokaliseString(LRes.string.eq).simple(),
            graphicType = StateItem.GraphicType.Image(
                DsRes.drawable.Ql.unwrapResId()
            ),
            firstButton = StateItem.Button(
                text = lokaliseString(LRes.string.fq),
                style = ButtonNew.Style.PRIMARY,
                onClick = onRefreshClicked
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.spacingL)
                .align(Alignment.Center),
            size = StateItem.Size.L
        )
    }
}

/**
 * The callbacks here are no-ops, so clicks in the preview have no effect.
 */
@Composable
private fun DeleteOrdersConfirmationErrorPreview() {
    AppThemePreview {
        DeleteOrdersConfirmationError(
            onBackClicked = {},
            onRefreshClicked = {},
        )
    }
}
