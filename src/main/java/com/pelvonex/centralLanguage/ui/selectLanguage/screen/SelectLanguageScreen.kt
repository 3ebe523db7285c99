/*
 * Renders a language-selection screen from a SelectLanguageState and turns every user action into
 * a SelectLanguageEvent passed to onEvent. It keeps no state of its own. The Scaffold's top bar
 * sends BackClick. The body picks a view by state type. The bottom bar offers a confirmation sheet
 * only for Content, and only while a new language is chosen. ChangeLanguageBottomSheet is driven
 * only by a loading flag and a click callback.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageEvent
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageState
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * What is shown is recomputed from state on each recomposition, so a selection appears only after
 * the caller feeds back an updated state.
 */
@Composable
fun SelectLanguageScreen(
    onEvent: (SelectLanguageEvent) -> Unit,
    state: SelectLanguageState,
    modifier: Modifier = Modifier
) {
    // The bottom bar checks for Content separately from the body, so Loading and Error show no
    // sheet. The slides use half the sheet's width: a 400px-wide sheet enters from 200px to the
    // right and leaves towards the same offset.
    Scaffold(
        modifier = modifier,
        topBar = {
            renderTitleTopbar(
                title = lokaliseString(R.string.I2),
                startElements = backNavigationElements(onClick = {
                    onEvent(
                        SelectLanguageEvent.BackClick
                    )
                })
            )
        },
        containerColor = AppTheme.tokensNew.surface.background,
        bottomBar = {
            if (state is SelectLanguageState.Content) {
                // Shown only when a language other than the current one is selected
                AnimatedVisibility(
                    visible = state.selected != null && state.selected != state.current,
                    enter = fadeIn().plus(
                        slideInHorizontally(
                            initialOffsetX = { it / 2 }
                        )
                    ),
                    exit = slideOutHorizontally(
                        targetOffsetX = { it / 2 }
                    ).plus(fadeOut())
                ) {
                    // AnimatedVisibility keeps the sheet composed while it slides out, so
                    // selected may already be null here; a click then sends no event.
                    ChangeLanguageBottomSheet(
                        isLoading = state.isProcessingRequest,
                        onChangeLanguageClick = { state.selected?.let { language -> onEvent(SelectLanguageEvent.ChangeLanguageClick(language)) } }
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .animateContentSize()
        ) {
            // This when is a statement, so a state subtype other than these three renders an empty
            // column.
            when (state) {
                is SelectLanguageState.Loading -> LoadingView()

                is SelectLanguageState.Error -> ErrorView()

                is SelectLanguageState.Content -> {
                    // Choosing a language only emits SelectLanguage. Showing the choice and
                    // revealing the bottom sheet both wait for the caller to set selected in the
                    // next state.
                    ContentView(
                        state = state,
                        onLanguageSelected = { language ->
                            onEvent(SelectLanguageEvent.SelectLanguage(language))
                        }
                    )
                }

            }
        }
    }
}

/**
 * The button is shown as LOADING while isLoading is true and as ENABLED otherwise, and the same
 * click callback is passed in both cases.
 */
@Composable
fun ChangeLanguageBottomSheet(
    isLoading: Boolean,
    onChangeLanguageClick: () -> Unit
) {
    // Padding comes after shadow and background in the modifier chain. The coloured, shadowed area
    // therefore includes the padding, and the text and button sit inset within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp)
            .background(
                color = AppTheme.tokensNew.background.primary
            )
            .padding(AppTheme.dimens.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = lokaliseString(R.string.E2),
            style = AppTheme.typography.title,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
        // The button fills the sheet's width, while the text above it is centred by both
        // horizontalAlignment and textAlign.
        ButtonNew(
            text = lokaliseString(R.string.D2),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (isLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
            modifier = Modifier.fillMaxWidth(),
            onClick = onChangeLanguageClick
        )
    }
}
