/*
 * Draws the full-screen confirmation shown after a retirement account is closed. It has a top bar
 * with a close icon, a centered state item with a title, description and image, and a primary
 * button at the bottom. All text comes from the passed state, and both the icon and the button
 * call the same onCloseClick. The page itself keeps no state and makes no decisions beyond layout.
 * A preview renders it with the IKE strings.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless: the caller owns the state and decides what closing does. The icon and the button are
 * two routes to that one callback.
 */
@Composable
fun AccountClosureCongratulationsPage(
    state: AccountClosureCongratulationsState,
    onCloseClick: () -> Unit
) {
    // Scaffold measures the top and bottom bars and hands their space to the content as
    // paddingValues.
    Scaffold(
        topBar = {
            renderTopbarWithElements(endElements = persistentListOf(Topbar.Element.Icon(ProfitIcons.Close.icon, onCloseClick)), modifier = Modifier.testTag("AccountClosureCongratulationsTopBar"))
        },
        bottomBar = {
            ButtonNew(
                text = state.buttonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onCloseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.buttonPadding)
                    .testTag("AccountClosureCongratulationsButton")
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
        content = { paddingValues ->
            Box(modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The title is passed as-is, while the description goes through simple() to match
                // the type StateItem expects. The bottom padding is added after the horizontal
                // padding, so both apply. On small screens the item uses size M instead of L to
                // fit.
                StateItem(title = state.title,
                    description = state.description.simple(),
                    graphicType = StateItem.GraphicType.Image(com.pelvonex.designsystem.profit.R.drawable.img_congratulations.unwrapResId()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .padding(bottom = AppTheme.dimens.bottomPadding)
                        .testTag("BeneficiariesAllocationError"),
                    size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L
                )
            }
        }
    )
}

/**
 * Builds the state by hand from localized IKE strings rather than through the mapper, so the
 * preview needs no injected formatter.
 */
@Preview
@Composable
private fun AccountClosureCongratulationsPagePreview() {
    AppThemePreview {
        AccountClosureCongratulationsPage(
            state = AccountClosureCongratulationsState(
                title = R.string.ike_closure_congratulations_title.lokaliseString(),
                description = R.string.ike_closure_congratulations_description.lokaliseString(),
                buttonText = R.string.ike_closure_congratulations_button.lokaliseString()
            ),
            onCloseClick = {}
        )
    }
}
