/*
 * Hosts the AccountSummary composable inside a view hierarchy. The host pushes data and visibility
 * into a shared AccountSummaryViewModel as events, and drawContent observes that model's state.
 * Click and expand/collapse callbacks are kept in Compose state holders that drawContent reads.
 * The view model is looked up from the view tree on first use, so none of its methods should be
 * used before the view is attached to an owner.
 */
package com.pelvonex.statusBar.ui.accountSummary

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.pelvonex.designsystem.profit.getScreenSizeVariant
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AccountSummaryBridge(
    context: Context,
    attrs: AttributeSet?
) : Hilt_AccountSummaryBridge(context, attrs, 0) {

    // Resolved from the view tree's ViewModelStoreOwner on first use.
    private val viewModel by lazy {
        // The !! throws if no ViewModelStoreOwner is in the view tree. The model is scoped to that
        // owner, not to this view, so other views under the same owner get the same instance.
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(AccountSummaryViewModel::class)
    }
    /**
     * Each callback sits in a mutableStateOf, so replacing it in setCallbacks recomposes
     * drawContent with the new lambda. Until then the no-op default is used.
     */
    private val onActionIconClickState = mutableStateOf<() -> Unit>({})
    private val onMyTradesLearnMoreClickState = mutableStateOf<() -> Unit>({})
    private val onSummaryLearnMoreClickState = mutableStateOf<() -> Unit>({})
    private val onFullyExpandedState = mutableStateOf<() -> Unit>({})
    private val onFullyCollapsedState = mutableStateOf<() -> Unit>({})
    private val onIntelligentButtonClickState =
        mutableStateOf<(IntelligentButtonAction, Boolean) -> Unit>({ _, _ -> })
    private val onReloadButtonClickState = mutableStateOf<() -> Unit>({})

    init {
        // Keeps the composition across detach and reattach, and disposes it only when the view
        // tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun drawContent() {
        // Shows initialState until the LiveData emits, then recomposes on each emission.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        AccountSummary(
            state,
            onMyTradesLearnMoreClickState.value,
            onSummaryLearnMoreClickState.value,
            onActionIconClickState.value,
            onIntelligentButtonClickState.value,
            onReloadButtonClickState.value,
            onFullyExpandedState.value,
            onFullyCollapsedState.value,
            getScreenSizeVariant()
        )
    }

    fun notifyVisible() {
        viewModel.handleEvent(
            AccountSummaryEvent.OnVisible
        )
    }

    fun setCallbacks(
        onActionIconClick: () -> Unit,
        onMyTradesLearnMoreClick: () -> Unit,
        onSummaryLearnMoreClick: () -> Unit,
        onFullyExpanded: () -> Unit,
        onFullyCollapsed: () -> Unit,
        onIntelligentButtonClick: (IntelligentButtonAction, Boolean) -> Unit,
        onReloadButtonClick: () -> Unit,
    ) {
        // Later calls replace all seven callbacks at once.
        onActionIconClickState.value = onActionIconClick
        onMyTradesLearnMoreClickState.value = onMyTradesLearnMoreClick
        onSummaryLearnMoreClickState.value = onSummaryLearnMoreClick
        onFullyExpandedState.value = onFullyExpanded
        onFullyCollapsedState.value = onFullyCollapsed
        onIntelligentButtonClickState.value = onIntelligentButtonClick
        onReloadButtonClickState.value = onReloadButtonClick
    }

    fun setAccountSummaryState(viewState: AccountSummaryState) {
        // isVisible is read from the view's visibility at call time and sent along with the new
        // state.
        viewModel.handleEvent(
            AccountSummaryEvent.SetAccountSummaryState(
                accountSummaryState = viewState,
                isVisible = isVisible
            )
        )
    }
}
