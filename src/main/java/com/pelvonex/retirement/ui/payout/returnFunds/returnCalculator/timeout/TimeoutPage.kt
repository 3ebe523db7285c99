/*
 * Draws a full-screen status screen: a scaffold whose top bar holds a single close icon, and a
 * centered state item with a localized title, description, image and one primary button. The page
 * holds no state of its own. Both interactions go straight out through the two callbacks, so the
 * caller decides what closing and refreshing do. Test tags on the top bar and the state item let
 * UI tests find them.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R as LocalizationR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * onCloseClick is wired only to the top bar's close icon, and onRefreshClick only to the state
 * item's single button. Neither callback runs during composition.
 */
@Composable
fun TimeoutPage(
    onCloseClick: () -> Unit,
    onRefreshClick: () -> Unit
) {
    // The scaffold's content padding is applied to the Box, so the centered item sits below the
    // top bar instead of under it.
    Scaffold(
        containerColor = AppTheme.tokensNew.background.primary,
        topBar = {
            renderTopbarWithElements(
                modifier = Modifier.testTag("TimeoutTopBar"),
                endElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Close.icon,
                        onClick = onCloseClick
                    )
                )
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Only the description is passed through simple(). The title and the button text go in
            // as lokaliseString returns them. Only firstButton is set.
            StateItem(
                modifier = Modifier.testTag("TimeoutStateItem"),
                title = lokaliseString(LocalizationR.string.LJ),
                description = lokaliseString(LocalizationR.string.JJ).simple(),
                graphicType = StateItem.GraphicType.Image(
                    image = ProfitImageType.Res(DesignSystemR.drawable.Vl)
                ),
                firstButton = StateItem.Button(
                    text = lokaliseString(LocalizationR.string.KJ),
                    style = ButtonNew.Style.PRIMARY,
                    onClick = onRefreshClick
                )
            )
        }
    }
}

/**
 * Wraps the page in AppThemePreview so theme tokens such as the background color resolve, and
 * passes no-op callbacks.
 */
@Composable
private fun TimeoutPagePreview() {
    AppThemePreview {
        TimeoutPage(
            onCloseClick = {},
            onRefreshClick = {}
        )
    }
}
