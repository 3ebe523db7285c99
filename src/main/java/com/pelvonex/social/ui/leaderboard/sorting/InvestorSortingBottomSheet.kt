/*
 * Shows one sorting bottom sheet for two lists, and the location in its navigation arguments
 * chooses which view model backs it. Both models are declared with viewModels(), which is lazy, so
 * only the one the location picks gets created. viewModel and onSortingSelected both find it by
 * the same location check. BottomSheetView observes that model's state for the rows and the
 * selected option, and its effects for Dismiss, which clears the effect and then hides the sheet.
 */
package com.pelvonex.social.ui.leaderboard.sorting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.designsystem.profit2.components.BottomSheet
import com.pelvonex.designsystem.profit2.components.RadioButtonWithLabel
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.social.ui.leaderboard.sorting.following.FollowingSortingViewModel
import com.pelvonex.social.ui.leaderboard.sorting.leaders.LeadersSortingViewModel
import com.pelvonex.social.ui.model.sorting.InvestorSortingViewState
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sorting options of the leaders or following list (by the location in its arguments), the
 * current one selected. Choosing one stores it and closes the sheet.
 */
@AndroidEntryPoint
internal class InvestorSortingBottomSheet : Hilt_InvestorSortingBottomSheet() {

    private val navArgs: InvestorSortingBottomSheetArgs by navArgs()

    private val leadersSortingViewModel: LeadersSortingViewModel by viewModels()

    private val followingSortingViewModel: FollowingSortingViewModel by viewModels()

    /**
     * A getter, so the location is read on each access; as a when expression it must cover every
     * InvestorSortingLocation.
     */
    private val viewModel: BaseMviViewModel<InvestorSortingState, InvestorSortingEvent, InvestorSortingEffect>
        get() = when (navArgs.location) {
            InvestorSortingLocation.LEADERS -> leadersSortingViewModel
            InvestorSortingLocation.FOLLOWING -> followingSortingViewModel
        }

    /**
     * Calls handleEvent on the model of the current location, the same one viewModel returns, so
     * the sheet observes the model it updates.
     */
    private fun onSortingSelected(sorting: InvestorSortingViewState) {
        val event = InvestorSortingEvent.SortingSelected(sorting)
        when (navArgs.location) {
            InvestorSortingLocation.LEADERS -> leadersSortingViewModel.handleEvent(event)
            InvestorSortingLocation.FOLLOWING -> followingSortingViewModel.handleEvent(event)
        }
    }

    @Composable
    override fun BottomSheetView() {
        // initialState fills in until the LiveData has a value, so state is never null here.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        val effect by viewModel.getEffects().observeAsState()
        // Keyed on the effect, so it runs when a new effect arrives; clearing it before hiding
        // keeps the same Dismiss from acting twice.
        LaunchedEffect(effect) {
            if (effect == InvestorSortingEffect.Dismiss) {
                viewModel.clearEffects()
                requestHide()
            }
        }
        BottomSheet(
            title = lokaliseString(R.string.social_sorting_title),
            onClose = ::requestHide,
            content = {
                Column(verticalArrangement = Arrangement.Top) {
                    // Only InvestorSortingViewState rows become radio buttons, and any other row
                    // type is skipped. An option shows as selected when it equals state.selected.
                    state.rows.filterIsInstance<InvestorSortingViewState>().forEach { sorting ->
                        RadioButtonWithLabel(
                            text = lokaliseString(sorting.labelResId()).toDecoratableString(),
                            selected = sorting == state.selected,
                            onSelectedChange = { onSortingSelected(sorting) }
                        )
                    }
                }
            }
        )
    }

    /**
     * An exhaustive when, so every sorting option needs its own label string here.
     */
    private fun InvestorSortingViewState.labelResId(): Int = when (this) {
        InvestorSortingViewState.DEFAULT -> R.string.social_sorting_default
        InvestorSortingViewState.SOCIAL_RANKING -> R.string.social_sorting_social_ranking
        InvestorSortingViewState.RETURN12_DESC -> R.string.social_sorting_return12_desc
        InvestorSortingViewState.RETURN12_ASC -> R.string.social_sorting_return12_asc
        InvestorSortingViewState.RISK_SCORE_DESC -> R.string.social_sorting_risk_score_desc
        InvestorSortingViewState.RISK_SCORE_ASC -> R.string.social_sorting_risk_score_asc
    }
}
