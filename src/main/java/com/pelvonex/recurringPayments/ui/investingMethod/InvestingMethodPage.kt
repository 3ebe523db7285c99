/*
 * Renders the investing-method screen from its state and turns each tap into an
 * InvestingMethodEvent for the view model. The toolbar and the confirm button sit in the Scaffold.
 * Its body switches on the state: a full-size loader, an error with retry, or a list of methods
 * between a header item and a trailing item. The confirm button is visible only for Content with a
 * selection, and it shows LOADING while Content.isLoading is true.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.components.AnimatedVisibilityAndElevationWrapper
import com.pelvonex.recurringPayments.ui.common.Error
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString

/**
 * The payment methods to choose from, one of them marked as chosen; the continue button shows
 * once one is chosen. Loading and Error take the whole screen.
 */
@Composable
internal fun InvestingMethodPage(
    state: InvestingMethodState,
    onEvent: (InvestingMethodEvent) -> Unit,
) {
    // Kept outside the when so the toolbar's elevation and the list scroll share one state, which
    // survives switching between Loading, Error and Content.
    val lazyListState = rememberLazyListState()
    // A selection of -1 hides the confirm button. For example, Content with selectedInitialIndex 2
    // shows it, while Loading or Error hides it because the safe cast gives null.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.auto_invest_details_title)),
                leading = ToolbarLeading.createBackIcon { onEvent(InvestingMethodEvent.OnBackClick) },
                elevation = lazyListState.lazyListElevation,
            )
        },
        floatingActionButton = {
            val content = state as? InvestingMethodState.Content
            AnimatedVisibilityAndElevationWrapper(visible = content != null && content.selectedInitialIndex != -1) { wrapperModifier ->
                ButtonNew(
                    text = lokaliseString(R.string.confirm_button),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(InvestingMethodEvent.OnContinueClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .then(wrapperModifier),
                    state = if (content?.isLoading == true) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
                )
            }
        },
    ) { paddingValues ->
        when (state) {
            InvestingMethodState.Loading -> Loader(modifier = Modifier.fillMaxSize().padding(paddingValues))
            // Retry sends OnReloadClick, which puts the screen back to Loading before fetching
            // again.
            InvestingMethodState.Error -> Error(
                testTag = "InvestingMethodError",
                onRetryClick = { onEvent(InvestingMethodEvent.OnReloadClick) },
                contentPadding = paddingValues,
            )
            is InvestingMethodState.Content -> LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            ) {
                // A fixed item before the methods; it does not shift the indexes passed on click,
                // since itemsIndexed counts only its own list.
                item(content = ComposableSingletons.InvestingMethodPageKt.headerLambda)
                // The list position is the index sent on click. The view model reads the method
                // back from its own state at that index, so both must come from the same list. The
                // row at selectedInitialIndex is drawn as selected.
                itemsIndexed(state.paymentMethods) { index, paymentMethod ->
                    RPPaymentMethod(
                        viewState = RPPaymentMethodViewState(
                            isSelected = index == state.selectedInitialIndex,
                            variant = paymentMethod,
                        ),
                        onClick = { onEvent(InvestingMethodEvent.OnPaymentMethodClick(index)) },
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                    )
                }
                item(content = ComposableSingletons.InvestingMethodPageKt.spacerLambda)
            }
        }
    }
}
