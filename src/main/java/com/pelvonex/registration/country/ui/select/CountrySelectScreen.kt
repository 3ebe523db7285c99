/*
 * Renders the country selection page from a CountrySelectState and forwards every user action as a
 * CountrySelectEvent through onEvent, holding no state of its own. A title bar with a back button
 * stays on top, and below it exactly one body is shown: an error page, a loader, or the country
 * selector. The previews pass fixed states through the same composable to show an empty list, the
 * error page and a filled list.
 */
package com.pelvonex.registration.country.ui.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.onboardingCommon.components.countrySelector.CountrySelector
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Preview for an empty countryList with neither loading nor error set, so the else branch still
 * shows CountrySelector rather than an error page.
 */
@Composable
private fun CountrySelectNoCountriesScreenPreview() {
    AppThemePreview {
        CountrySelectScreen(
            state = CountrySelectState(
                isLoading = false,
                suggestedCountry = CountryItem(name = "Poland", codeIso2 = "PL"),
                countryList = emptyList()
            ),
            onEvent = {}
        )
    }
}

/**
 * The caller owns the state, and each click is forwarded as one event: back, retry or a country
 * pick.
 */
@Composable
internal fun CountrySelectScreen(
    state: CountrySelectState,
    onEvent: (CountrySelectEvent) -> Unit
) {
    Column(
        modifier = Modifier.background(Theme.tokens.background.strong),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top bar sits outside the when, so back navigation stays available while loading and
        // after an error.
        renderTitleTopbar(
            title = lokaliseString(R.string.country_select_title),
            startElements = backNavigationElements(onClick = {
                onEvent(CountrySelectEvent.OnBackButtonClick)
            })
        )

        // Order matters: isError is checked before isLoading, so a state with both set to true
        // shows the error page, not the loader.
        when {
            // Retry only sends OnRetryButtonClick; clearing the error and loading again is left to
            // whoever handles the event.
            state.isError -> ErrorPage(
                title = lokaliseString(R.string.error_page_title),
                description = lokaliseString(R.string.error_page_description),
                primaryButtonText = lokaliseString(R.string.error_page_retry),
                onPrimaryClick = {
                    onEvent(
                        CountrySelectEvent.OnRetryButtonClick
                    )
                }
            )

            // The loader fills the width under the top bar until isLoading turns false.
            state.isLoading -> LoaderNew(
                modifier = Modifier.fillMaxWidth(),
                indicatorColor = AppTheme.tokensNew.accent.primary
            )

            else -> CountrySelector(
                initialItem = state.suggestedCountry,
                countries = state.countryList
            ) { item ->
                onEvent(
                    CountrySelectEvent.OnCountryClick(item)
                )
            }
        }

    }

}

/**
 * Preview of the error branch; countryList keeps its empty default, which the error page does not
 * read.
 */
@Composable
private fun CountrySelectScreenErrorPreview() {
    AppThemePreview {
        CountrySelectScreen(
            state = CountrySelectState(
                isLoading = false,
                suggestedCountry = CountryItem(name = "Poland", codeIso2 = "PL"),
                isError = true
            ),
            onEvent = {}
        )
    }
}

@Composable
private fun CountrySelectScreenPreview() {
    AppThemePreview {
        CountrySelectScreen(
            state = CountrySelectState(
                isLoading = false,
                suggestedCountry = CountryItem(name = "Poland", codeIso2 = "PL"),
                countryList = listOf(
                    CountryItem(name = "Poland", codeIso2 = "PL"),
                    CountryItem(name = "Germany", codeIso2 = "DE"),
                    CountryItem(name = "Spain", codeIso2 = "ES")
                )
            ),
            onEvent = {}
        )
    }
}
