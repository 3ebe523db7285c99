/*
 * Shows a full-width loader while the state asks for loading, and otherwise the welcome pager
 * built from the state's carousel items, with the three callbacks passed straight through. The
 * loader and the pager each carry a test tag, so UI tests can tell which branch rendered.
 */
package com.pelvonex.welcome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew

@Composable
fun WelcomeScreen(
    state: WelcomeState,
    onLogInClick: () -> Unit,
    onOpenAccountClick: () -> Unit,
    onPageChange: (Int) -> Unit
) {
    if (state.showLoading) {
        LoaderNew(
            modifier = Modifier.fillMaxWidth()
                .testTag("WelcomeLoader"),
            indicatorColor = AppTheme.tokensNew.indicatorColors.loaderIndicator,
        )
    } else {
        WelcomePager(
            items = state.carouselItems,
            onOpenAccountClick = onOpenAccountClick,
            onLogInClick = onLogInClick,
            onPageChange = onPageChange,
            modifier = Modifier.fillMaxWidth()
                .testTag("WelcomePager")
        )
    }
}
