/*
 * Renders the country-selection screen as a column: a title top bar with back and close actions,
 * then one body picked from the state. The screen keeps no state of its own. Every user action
 * goes out through onEvent as a FourthlineSelectCountryEvent, so the caller owns the state and
 * decides what each event does. The preview at the end shows the loading body.
 */
package com.pelvonex.fourthline.ui.selectCountry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.onboardingCommon.components.countrySelector.CountrySelector
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun FourthlineSelectCountryScreen(
    state: FourthlineSelectCountryState,
    onEvent: (event: FourthlineSelectCountryEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The top bar sits above every body, so back and close stay reachable on the error and
        // loading views as well. Back and close send different events.
        renderTitleTopbar(
            title = lokaliseString(
                R.string.MISC_Location_CHOOSE_YOUR_COUNTRY_TITLE
            ),
            startElements = backNavigationElements(
                onClick = {
                    onEvent(FourthlineSelectCountryEvent.OnBackButtonClick)
                },
            ),
            endElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Close.icon,
                    onClick = {
                        onEvent(
                            FourthlineSelectCountryEvent.OnCloseClick
                        )
                    }
                )
            ),
        )

        // Branches are checked in order, so an error beats loading: with isError and isLoading
        // both true, the error page shows. An error without a message offers only closing, while
        // one with a message offers retry. For example, isError=true with errorMessage="" matches
        // the first branch, because isNullOrEmpty treats an empty string like null.
        when {
            state.isError && state.errorMessage.isNullOrEmpty() -> {
                ErrorPage(
                    primaryButtonText = lokaliseString(R.string.MISC_AppState_BUTTON_TITLE_CLOSE),
                    onPrimaryClick = {
                        onEvent(FourthlineSelectCountryEvent.OnCloseClick)
                    }
                )
            }

            // The branch condition already ensures a non-empty message here, so orEmpty only
            // satisfies the nullable type.
            state.isError && !state.errorMessage.isNullOrEmpty() -> {
                ErrorPage(
                    description = state.errorMessage.orEmpty(),
                    primaryButtonText = lokaliseString(R.string.MISC_AppState_BUTTON_TITLE_RETRY),
                    onPrimaryClick = {
                        onEvent(FourthlineSelectCountryEvent.OnRetryButtonClick)
                    }
                )
            }

            // The loader shows only when isError is false.
            state.isLoading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxHeight(),
                )
            }

            else -> {
                // Reached when there is neither an error nor loading. suggestedCountry may be
                // null, which is its default in the state. Each picked item is forwarded wrapped
                // in OnSelectClick.
                CountrySelector(
                    initialItem = state.suggestedCountry,
                    countries = state.countries,
                    onSelect = {
                        onEvent(FourthlineSelectCountryEvent.OnSelectClick(it))
                    }
                )
            }
        }
    }
}


@Composable
@Preview
private fun FourthlineSelectCountryScreenPreview() {
    AppThemePreview {
        // isLoading = true, so this preview shows the loader. The country list and the personal
        // data, built from one empty field repeated fourteen times, only satisfy the state's
        // constructor.
        FourthlineSelectCountryScreen(
            state = FourthlineSelectCountryState(
                isLoading = true,
                suggestedCountry = null,
                countries = listOf(
                    CountryItem(
                        name = "CR",
                        codeIso2 = "CZ"
                    )
                ),
                personalData = FourthlinePersonalField("").let { empty ->
                    FourthlinePersonalData(true, FourthlinePersonalFields(empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty))
                },
                isError = false
            ),
            onEvent = {}
        )
    }
}
