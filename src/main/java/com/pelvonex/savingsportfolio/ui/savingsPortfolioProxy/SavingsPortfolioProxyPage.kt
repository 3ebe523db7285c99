/*
 * Stateless Compose page for the proxy. It draws what the given state says and reports back and
 * reload taps through onEvent, leaving every decision to its caller.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * A loader while the destination is resolved; on failure an error page with a reload button. The
 * toolbar with its back arrow shows only when the fragment keeps the app's toolbar.
 */
@Composable
internal fun SavingsPortfolioProxyPage(
    state: SavingsPortfolioProxyState,
    isToolbarVisible: Boolean,
    onEvent: (SavingsPortfolioProxyEvent) -> Unit,
) {
    // Inside the column the toolbar takes its height first, and the loader or error page gets the
    // rest.
    Column(modifier = Modifier.fillMaxSize()) {
        if (isToolbarVisible) {
            // The back arrow only raises OnBackClick. The title is fixed to the investment plans
            // title, whatever the state.
            Toolbar(
                title = ToolbarText.Text(
                    ValueTextViewState(value = ReturnValue.Default(lokaliseString(R.string.investment_plans_title)))
                ),
                modifier = Modifier.testTag("SavingsPortfolioProxyToolbar"),
                leading = ToolbarLeading.createBackIcon { onEvent(SavingsPortfolioProxyEvent.OnBackClick) },
            )
        }
        // The when must cover both states of the sealed interface, so a new state needs a branch
        // here.
        when (state) {
            SavingsPortfolioProxyState.Loading -> Loader(modifier = Modifier.fillMaxSize())
            // Only the width is filled, with the theme's horizontal padding, so the error page
            // takes its own height below the toolbar. Its button raises OnReloadClick; what
            // reloading does is up to the receiver.
            SavingsPortfolioProxyState.Error -> ResultItem(
                title = lokaliseString(R.string.error_title),
                subtitle = lokaliseString(R.string.error_description),
                image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.ic_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                    .testTag("SavingsPortfolioProxyError"),
                buttonText = lokaliseString(R.string.error_action),
                onClick = { onEvent(SavingsPortfolioProxyEvent.OnReloadClick) },
            )
        }
    }
}
