/*
 * Renders the give-share landing screen from a LandingState and passes the back, info and
 * navigation taps to the caller through onEvent instead of handling them here. The Scaffold's top
 * bar always shows a back icon and adds an info icon except in the service-error state. The body
 * switches on the state to show scrollable content, an error screen or a loader. ShowContent
 * builds the landing card and two action rows that emit the FAQ and terms navigation events.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelvonex.customerEngagementCommon.components.button.LandingButtonAttributes
import com.pelvonex.customerEngagementCommon.components.button.LandingButtonColors
import com.pelvonex.customerEngagementCommon.components.button.LandingButtonWithImage
import com.pelvonex.designsystem.profit2.components.ActionBox
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.giveShare.ui.error.ServiceErrorScreen
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LandingScreen(
    state: LandingState,
    onEvent: (LandingEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold container colour comes from the theme background, so the space behind every
    // state matches the theme.
    val scaffoldBackgroundTheme = Theme.colors.background.color

    Scaffold(
        topBar = {
            val leadingIcons = persistentListOf(Topbar.Icon(Icons.Back.icon, { onEvent(LandingEvent.BackClick) }))
            // The info icon is hidden while the service error is shown
            val trailingIcons = if (state != LandingState.ServiceError) {
                // Tapping info only emits ShowBottomSheet; this screen shows no sheet itself, so
                // the caller must react to the event.
                persistentListOf(Topbar.Icon(Icons.Info.icon, { onEvent(LandingEvent.ShowBottomSheet) }))
            } else {
                // An empty list leaves the error state with only the back icon, so the user can
                // still leave the screen.
                persistentListOf()
            }
            Topbar(
                title = "",
                startIcons = leadingIcons,
                endIcons = trailingIcons,
            )
        },
        containerColor = scaffoldBackgroundTheme,
    ) { paddingValues ->
        Column(modifier = modifier.padding(paddingValues)) {
            // The subject is a sealed interface, so the compiler requires a branch for each
            // LandingState; adding a new state fails to compile until it is handled here.
            when (state) {
                LandingState.Content -> ShowContent(onEvent = onEvent)
                // The error screen gets the same onEvent, so its actions reach the caller as
                // LandingEvents too.
                LandingState.ServiceError -> ServiceErrorScreen(onEvent)
                // The caller's modifier is applied to the enclosing Column, so the loader gets
                // only its own full-width modifier.
                LandingState.Loading -> Loader(Modifier.fillMaxWidth(), color = Color.Transparent)
            }
        }
    }
}

/**
 * Shows the screen in the Content state inside AppThemePreview; the no-op onEvent means taps do
 * nothing.
 */
@Composable
private fun LandingScreenContentPreview() {
    AppThemePreview { LandingScreen(state = LandingState.Content, onEvent = {}) }
}

@Composable
private fun LandingScreenServiceErrorPreview() {
    AppThemePreview { LandingScreen(state = LandingState.ServiceError, onEvent = {}) }
}

@Composable
private fun ShowContent(
    modifier: Modifier = Modifier,
    onEvent: (LandingEvent) -> Unit,
) {
    // The remembered scroll state keeps the scroll position across recompositions; the caller's
    // modifier is used only on this Column.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Theme.dimens.spacing),
    ) {
        // Both texts are looked up by localization resource id through lokaliseString rather than
        // being hard-coded.
        val title = lokaliseString(LocalizationsR.string.give_share_landing_title)
        val description = lokaliseString(LocalizationsR.string.give_share_landing_description)
        val attributes = LandingButtonAttributes(
            action = {},
            backIconVisibility = false,
        )
        val colors = LandingButtonColors(
            backgroundColor = Theme.tokens.surfaceActivePrimary.enabled,
            backgroundColorPressed = Theme.tokens.onSurfacePrimary.pressed,
            backgroundColorHovered = Theme.tokens.surfaceActivePrimary.enabled,
        )
        LandingButtonWithImage(
            title = title,
            description = description,
            iconRes = com.pelvonex.customerEngagementCommon.R.drawable.iconResource,
            buttonColors = colors,
            modifier = Modifier.padding(vertical = Theme.dimens.spacing),
            attributes = attributes,
        )
        // The onCheckedChange lambda ignores whatever value it is given and always emits
        // NavigateToFAQ, so the row acts as a plain tap target.
        ActionBox(
            modifier = Modifier.padding(bottom = Theme.dimens.spacing),
            style = ActionBox.Style.SINGLE,
            onCheckedChange = { onEvent(LandingEvent.NavigateToFAQ) },
            slot = { Text(text = lokaliseString(LocalizationsR.string.important_questions)) },
        )
        // Works like the FAQ row but emits NavigateToTermsAndConditions.
        ActionBox(
            modifier = Modifier.padding(bottom = Theme.dimens.spacing),
            style = ActionBox.Style.SINGLE,
            onCheckedChange = { onEvent(LandingEvent.NavigateToTermsAndConditions) },
            slot = {
                Text(text = lokaliseString(LocalizationsR.string.digital_education_terms_and_conditions))
            },
        )
    }
}
