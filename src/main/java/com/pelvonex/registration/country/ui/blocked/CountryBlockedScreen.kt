/*
 * Draws the blocked-country page as a column with a back top bar above an error page. It keeps no
 * state and does not navigate itself: both user actions go to the caller through the single
 * onEvent callback as CountryBlockedEvent values.
 */
package com.pelvonex.registration.country.ui.blocked

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R

@Composable
fun CountryBlockedScreen(onEvent: (CountryBlockedEvent) -> Unit) {
    Column(
        modifier = Modifier.background(Theme.tokens.background.strong),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back element sends OnBackButtonClick, which CountryBlockedViewModel turns into Back
        // navigation.
        renderTopbarWithElements(
            startElements = backNavigationElements(
                onClick = {onEvent(CountryBlockedEvent.OnBackButtonClick)}))

        // Title, description and button text come from localized string resources C6, A6 and B6,
        // and the primary button sends OnStartAgainButtonClick.
        ErrorPage(
            title = R.string.C6.lokaliseString(),
            description = R.string.A6.lokaliseString(),
            primaryButtonText = R.string.B6.lokaliseString(),
            onPrimaryClick = {
                onEvent(CountryBlockedEvent.OnStartAgainButtonClick)
            },
        )
    }
}

@Preview
@Composable
private fun CountryBlockedScreenPreview(){
    AppThemePreview {
        // The empty lambda ignores every event, so the preview only renders the layout.
        CountryBlockedScreen {}
    }
}
