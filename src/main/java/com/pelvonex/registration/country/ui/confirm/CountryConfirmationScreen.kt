/*
 * Renders CountryConfirmationState with the top bar kept in every state and a body below it that
 * is an error page, a loader, or the question with its two buttons. Every tap goes to
 * onActionListener as a CountryConfirmationEvent, and back is only reported, never handled here.
 * The screen keeps no state, so each new state simply recomposes the body.
 */
package com.pelvonex.registration.country.ui.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

/**
 * Asks the user to confirm the country of residence that was suggested or chosen: confirm goes on
 * with registration, the second button opens the country list. Errors offer a retry.
 */
@Composable
fun CountryConfirmationScreen(
    state: CountryConfirmationState,
    onActionListener: (CountryConfirmationEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.tokensNew.surface.background)) {
        renderTitleTopbar(
            title = lokaliseString(R.string.country_confirmation_title),
            startElements = backNavigationElements(onClick = {
                onActionListener(CountryConfirmationEvent.OnBackButtonClick)
            })
        )
        // error is checked before loading, so with both flags set the error page shows. The
        // country content is drawn only when both flags are false.
        when {
            // The page's primary action sends OnRetryButtonClick, leaving the new attempt to the
            // handler.
            state.error -> ErrorPage(
                onPrimaryClick = { onActionListener(CountryConfirmationEvent.OnRetryButtonClick) }
            )

            // The loader spans the width below the top bar while loading is true.
            state.loading -> LoaderNew(modifier = Modifier.fillMaxWidth())

            else -> CountryConfirmationContent(state, onActionListener)
        }
    }
}

/**
 * The question with the country filled in, then the confirm and other-country buttons at the
 * bottom.
 */
@Composable
private fun CountryConfirmationContent(
    state: CountryConfirmationState,
    onActionListener: (CountryConfirmationEvent) -> Unit,
) {
    val dimens = AppTheme.dimens
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = dimens.screenPadding)) {
        // The localized question gets the country name substituted under the key country, so the
        // translations must use that key.
        Text(
            text = lokaliseStringWithData(
                R.string.country_confirmation_question,
                mapOf("country" to state.countryItem.name)
            ),
            modifier = Modifier.fillMaxWidth().padding(top = dimens.screenPadding).testTag("CountryConfirmationText"),
            color = AppTheme.tokensNew.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typographyNew.header,
        )
        // Takes the leftover height, pushing both buttons to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Confirm sends OnClickConfirmation. Its bottom padding, bottomPadding, is the gap to the
        // ghost button below it.
        ButtonNew(
            text = lokaliseString(R.string.country_confirmation_confirm),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onActionListener(CountryConfirmationEvent.OnClickConfirmation) },
            modifier = Modifier.fillMaxWidth().padding(bottom = dimens.bottomPadding).testTag("CountryConfirmationButton"),
        )
        // The last element uses screenPadding below itself as the edge margin and sends
        // OnSelectAnotherCountryConfirmationClick.
        ButtonNew(
            text = lokaliseString(R.string.country_confirmation_other),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.L,
            onClick = { onActionListener(CountryConfirmationEvent.OnSelectAnotherCountryConfirmationClick) },
            modifier = Modifier.fillMaxWidth().padding(bottom = dimens.screenPadding).testTag("CountrySelectAnotherButton"),
        )
    }
}
