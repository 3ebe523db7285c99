/*
 * Renders an onboarding configuration screen purely from a ConfigurationState and turns every user
 * action into a ConfigurationEvent passed to one callback. A dropdown picks a country from
 * state.availableCountries, a Skip/Accept row skips or confirms the choice, and four full-width
 * buttons each send their own event. The screen keeps no state of its own: the menu opens, closes
 * and shows a selection only after the caller updates isExpanded and selected in response to these
 * events and recomposes with the new state.
 */
package com.pelvonex.onboarding.ui.configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Dropdown
import com.pelvonex.designsystem.profit.components.DropdownData
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun ConfigurationScreen(
    onNewEvent: (event: ConfigurationEvent) -> (Unit),
    state: ConfigurationState,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(all = AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds the trigger and the menu in one parent so the DropdownMenu is positioned against
        // this column, under the Dropdown.
        Column(modifier = Modifier) {
            // Sends the inverse of the current flag, so a closed menu (false) requests true and an
            // open one requests false; the menu opens only if the handler writes that value back
            // into state.
            Dropdown(
                data = DropdownData(selected = state.selected, hint = "Select onboarding country"),
                onClick = {
                    onNewEvent(ConfigurationEvent.OnExpandClick(!state.isExpanded))
                },
                modifier =
                    Modifier
                        .fillMaxWidth(),
            )

            // Dismissal, such as a tap outside the menu, always requests false instead of
            // toggling, so it cannot reopen the menu.
            DropdownMenu(
                expanded = state.isExpanded,
                onDismissRequest = { onNewEvent(ConfigurationEvent.OnExpandClick(false)) },
                modifier =
                    Modifier
                        .wrapContentSize(),
            ) {
                // One item per available country; a click sends only OnCountrySelect with that
                // string and no collapse event, so closing the menu after a choice is up to
                // whatever handles the selection.
                state.availableCountries.forEach { s ->
                    DropdownMenuItem(onClick = {
                        onNewEvent(ConfigurationEvent.OnCountrySelect(s))
                    }) {
                        Text(
                            text = s,
                            color = AppTheme.tokensNew.text.primary,
                            style = AppTheme.typographyNew.body,
                        )
                    }
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(all = AppTheme.dimens.spacingMedium),
        ) {
            ButtonNew(
                text = "Skip",
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
                onClick = { onNewEvent(ConfigurationEvent.OnSkipClick) },
            )
            // Sends the selection from the state this composition was built with, which is the
            // value the dropdown currently shows.
            ButtonNew(
                text = "Accept",
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onNewEvent(ConfigurationEvent.OnAcceptCountryClick(state.selected)) },
            )
        }

        // Padding comes before fillMaxWidth, so the button fills the width left after
        // spacingMedium is taken off each side, on top of the outer column padding; the three
        // buttons below use the same chain.
        ButtonNew(
            text = "Fourthline",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(ConfigurationEvent.OnFourthLineClick) },
            modifier =
                Modifier.padding(top = AppTheme.dimens.spacingMedium)
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .fillMaxWidth(),
        )

        ButtonNew(
            text = "New Registration",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(ConfigurationEvent.OnNewRegistrationClick) },
            modifier =
                Modifier.padding(top = AppTheme.dimens.spacingMedium)
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .fillMaxWidth(),
        )

        ButtonNew(
            text = "Personal",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(ConfigurationEvent.OnPersonalClick) },
            modifier =
                Modifier.padding(top = AppTheme.dimens.spacingMedium)
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .fillMaxWidth(),
        )

        ButtonNew(
            text = "New Activation",
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(ConfigurationEvent.OnActivationClick) },
            modifier =
                Modifier.padding(top = AppTheme.dimens.spacingMedium)
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun ConfigurationScreenPreview() {
    // Sample state with "RO" selected out of two countries; with the no-op handler below, clicks
    // in the preview change nothing.
    val state =
        ConfigurationState(
            selected = "RO",
            availableCountries = setOf("RO", "PL"),
        )
    AppThemePreview {
        ConfigurationScreen(
            onNewEvent = {},
            state = state,
        )
    }
}
