/*
 * Shows the proxy screen's placeholder content while the portfolio configuration loads, choosing
 * from the two flags of the state passed in. The error view's button forwards clicks to the
 * callback supplied in the data, which lets the caller retry. Only the error view or the loader is
 * ever drawn here.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun PortfolioProxyScreen(data: PortfolioProxyData, modifier: Modifier = Modifier) {
    // The branch order matters: showError is checked first, so it wins if both flags are true.
    // With neither flag set, the when has no else and draws nothing.
    when {
        data.state.showError -> {
            ErrorView(
                state = ErrorViewState(
                    title = lokaliseString(R.string.portfolio_proxy_error_title),
                    description = lokaliseString(R.string.portfolio_proxy_error_description)
                ),
                modifier = modifier,
                button = ErrorViewButton.Visible(
                    text = lokaliseString(R.string.portfolio_proxy_error_button),
                    onClick = data.onErrorActionClick
                )
            )
        }

        // The view model leaves isLoading true after a successful load, so the loader stays
        // visible until navigation replaces this screen.
        data.state.isLoading -> {
            LoaderWithDescription(
                state = LoadingState(
                    lokaliseString(R.string.portfolio_proxy_loading_title),
                    lokaliseString(R.string.portfolio_proxy_loading_description),
                ),
                modifier = modifier
            )
        }
    }
}
