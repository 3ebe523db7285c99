/*
 * Drives the icon-picker screen for a savings portfolio as an MVI view model. onStarted replaces
 * Loading with Content that has the portfolio's current icon checked, and UI events arrive through
 * onNewEvent. Tapping a grid icon rebuilds the list with that icon checked, and saving is enabled
 * only when it differs from the stored icon. Saving puts the state into loading and calls
 * EditSettings with a copy of the portfolio carrying the new icon. On success it pops back to the
 * destination chosen at creation; on failure it logs, opens an error screen and restores a
 * selectable Content state.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocalizationR
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.usecase.editsettings.EditSettings
import com.pelvonex.savingsportfolio.ui.chooseicon.analytics.IChooseIconAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The two assisted values are supplied per screen through IFactory, and the rest come from the
 * injection graph.
 */
class ChooseIconViewModel @AssistedInject constructor(
    @Assisted private val savingsPortfolioBase: SavingsPortfolioBase,
    @Assisted private val popDestination: PopEditSettingsDestination,
    private val editSettings: EditSettings,
    private val iconItemFactory: IIconItemFactory,
    private val chooseIconAnalytics: IChooseIconAnalytics,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<ChooseIconState, ChooseIconEvent, ChooseIconEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ChooseIconState.Loading,
    logger = logger
) {

    override fun onStarted() {
        updateState {
            ChooseIconState.Content(
                icons = iconItemFactory.listIconItems(savingsPortfolioBase.iconId),
                isSaveButtonEnabled = false
            )
        }
    }

    override fun onNewEvent(event: ChooseIconEvent) {
        when (event) {
            is ChooseIconEvent.OnBackClick -> onBackClick()
            is ChooseIconEvent.OnOkClick -> onSaveButtonClick()
            is ChooseIconEvent.OnIconGridClick -> onIconGridClick(iconId = event.iconId)
        }
    }

    private fun onIconGridClick(iconId: Int) {
        // Tracked before the guards, so taps that are ignored below are still counted.
        chooseIconAnalytics.trackIconGridClick()

        // Taps that arrive before onStarted has produced Content are dropped, as are ids that are
        // not in the list.
        val content = currentState as? ChooseIconState.Content ?: return
        val selectedItem = content.icons.find { it.id == iconId } ?: return

        // Prevents re-selection of the same item, which is already selected
        if (selectedItem.isChecked) return
        // Example: stored icon 3, tap 5 gives Content with 5 checked and save enabled; tapping 3
        // again gives 3 checked and save disabled.
        updateState {
            ChooseIconState.Content(
                icons = iconItemFactory.listIconItems(selectedIconId = iconId),
                isSaveButtonEnabled = iconId != savingsPortfolioBase.iconId
            )
        }
    }

    private fun onBackClick() {
        chooseIconAnalytics.trackBackClick()
        navigate(popDestination.toNavDirections(savingsPortfolioBase.portfolioId))
    }

    private fun onSaveButtonClick() {
        chooseIconAnalytics.trackSaveButtonClick(portfolioId = savingsPortfolioBase.portfolioId)
        val content = currentState as? ChooseIconState.Content ?: return
        // Blocks a second save while one is still in flight.
        if (content.isLoading) return
        // The checked item is the one to save; if none is checked, nothing happens.
        val selectedIconId = content.icons.find { it.isChecked }?.id ?: return
        val updatedSavingsPortfolio = savingsPortfolioBase.copy(iconId = selectedIconId)
        // Entering loading and disabling the button before the coroutine starts keeps repeated OK
        // taps from launching parallel edits.
        updateState {
            (this as? ChooseIconState.Content)?.copy(
                isLoading = true,
                isSaveButtonEnabled = false
            ) ?: this
        }
        viewModelScope.launch {
            // runCatching routes any exception from editSettings to onFailure; map builds the
            // directions only after a successful save.
            runCatching { editSettings(portfolio = updatedSavingsPortfolio) }
                .map { popDestination.toNavDirections(savingsPortfolioBase.portfolioId) }
                .onSuccess {
                    navigate(it)
                }
                .onFailure {
                    logger.logWarningException(it)
                    navigate(
                        ChooseIconFragmentDirections.toErrorFragment(
                            stringFormatter.getString(LocalizationR.string.hB)
                        )
                    )
                    // Rebuilds Content with the attempted icon still checked and the button
                    // enabled, so the user can retry the same choice.
                    updateStateWithSavedIcon(savedIconId = updatedSavingsPortfolio.iconId)
                }
        }
    }

    private fun updateStateWithSavedIcon(savedIconId: Int) {
        updateState {
            ChooseIconState.Content(
                icons = iconItemFactory.listIconItems(selectedIconId = savedIconId),
                isSaveButtonEnabled = true
            )
        }
    }

    /**
     * Shared by back and by a successful save; both targets receive the same portfolio id.
     */
    private fun PopEditSettingsDestination.toNavDirections(portfolioId: Int): NavDirections =
        when (this) {
            PopEditSettingsDestination.PopUpToCongratulation -> ChooseIconFragmentDirections.popUpToCongratulation(
                portfolioId = portfolioId
            )
            PopEditSettingsDestination.PopUpToEditSettings -> ChooseIconFragmentDirections.popUpToEditSettings(
                portfolioId = portfolioId
            )
        }

    @AssistedFactory
    interface IFactory {
        fun create(
            savingsPortfolioBase: SavingsPortfolioBase,
            popDestination: PopEditSettingsDestination
        ): ChooseIconViewModel
    }

}
