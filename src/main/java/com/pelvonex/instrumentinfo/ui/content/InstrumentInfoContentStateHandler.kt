/*
 * Maps each non-content InstrumentInfoContentState to a full-page screen: a loader, an error page
 * with reload, a premium offer or an empty state.
 */
package com.pelvonex.instrumentinfo.ui.content

import androidx.compose.runtime.Composable

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStatePage
import com.pelvonex.instrumentinfo.ui.content.error.ErrorPage
import com.pelvonex.instrumentinfo.ui.content.loader.LoaderPage
import com.pelvonex.instrumentinfo.ui.content.premium.PremiumPage

@Composable
fun InstrumentInfoContentStateHandler(
    state: InstrumentInfoContentState,
    onReload: () -> Unit,
    onPremiumButtonClick: (NoPremiumState) -> Unit,
) {
    // Content draws nothing in this handler, so content pages need their own rendering for that
    // state.
    when (state) {
        is InstrumentInfoContentState.WaitingForShow, is InstrumentInfoContentState.Loading -> {
            // WaitingForShow shares the loader with Loading, so a page not yet shown looks the
            // same as one that is loading.
            LoaderPage()
        }

        is InstrumentInfoContentState.Error -> {
            // Only the reload callback reaches the error page, and no error details are passed to
            // it.
            ErrorPage(
                onReload = onReload,
            )
        }

        is InstrumentInfoContentState.NoPremium -> {
            PremiumPage(
                content = state.content, onButtonClick = onPremiumButtonClick
            )
        }

        is InstrumentInfoContentState.EmptyState -> {
            EmptyStatePage(content = state.content)
        }

        is InstrumentInfoContentState.Content -> {
        }
    }
}
