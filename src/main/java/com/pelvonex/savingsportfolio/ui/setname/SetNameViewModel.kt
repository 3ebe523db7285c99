/*
 * Runs a screen that renames a savings portfolio, using a state/event/effect view model pattern.
 * UI events arrive through onNewEvent and each one rebuilds the Content state. Confirming the new
 * name calls the edit-settings use case in a coroutine. The state starts as Loading and becomes
 * Content in onStarted, showing the current name with saving disabled. A successful save pops back
 * to the screen chosen by popDestination; a failed save shows an error screen and keeps the
 * entered name.
 */
package com.pelvonex.savingsportfolio.ui.setname

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.usecase.editsettings.EditSettings
import com.pelvonex.savingsportfolio.ui.setname.analytics.ISetNameAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The portfolio and pop destination are passed per screen through IFactory, while the other
 * dependencies are injected.
 */
internal class SetNameViewModel @AssistedInject constructor(
    @Assisted private val savingsPortfolio: SavingsPortfolioBase,
    @Assisted private val popDestination: PopEditSettingsDestination,
    private val editSettings: EditSettings,
    private val analytics: ISetNameAnalytics,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<SetNameState, SetNameEvent, SetNameEffect>(
    dispatcherProvider,
    SetNameState.Loading,
    logger = logger
) {

    @AssistedFactory
    fun interface IFactory {

        fun create(
            savingsPortfolioBase: SavingsPortfolioBase,
            popDestination: PopEditSettingsDestination
        ): SetNameViewModel
    }

    override fun onStarted() {
        updateState { SetNameState.Content(savingsPortfolio.portfolioName, isSaveButtonEnabled = false) }
    }

    override fun onNewEvent(event: SetNameEvent) {
        when (event) {
            is SetNameEvent.OnValueChange -> onSetNameTextChanged(event.newName)
            is SetNameEvent.OnOkClick -> saveName()
            is SetNameEvent.OnBackClick -> onBackClick()
            is SetNameEvent.OnFocusChange -> onFocusChanged(event.isFocused)
        }
    }

    private fun onSetNameTextChanged(newName: String) {
        // Each keystroke builds a fresh Content, so the save button follows isValidName on every
        // change.
        updateState { SetNameState.Content(newName, isSaveButtonEnabled = isValidName(newName)) }
    }

    private fun isValidName(newName: String): Boolean {
        // With the original name "Holiday", typing "Holiday" or "   " disables saving, while
        // "Holiday 2" enables it.
        return newName.isNotBlank() && newName != savingsPortfolio.portfolioName
    }

    private fun saveName() {
        analytics.trackPortfolioEdit(savingsPortfolio.portfolioId)
        (currentState as? SetNameState.Content)?.let { content ->
            val updatedSavingsPortfolio = savingsPortfolio.copy(
                portfolioName = content.nameText
            )
            // The loading flag is set before the launch so the UI reflects the pending save;
            // nothing happens at all if the state is not Content.
            updateState { content.copy(isLoading = true) }
            viewModelScope.launch {
                // runCatching turns any exception from the use case into a failure result, so it
                // reaches onFailure instead of escaping the coroutine.
                val result = runCatching { editSettings.invoke(updatedSavingsPortfolio) }
                // Success navigates with the original portfolioId, which the copy with a new name
                // leaves unchanged.
                result.fold(
                    onSuccess = {
                        navigate(buildDirections(popDestination, savingsPortfolio.portfolioId))
                    },
                    onFailure = { throwable ->
                        logger.logWarningException(throwable)
                        val errorMessage = stringFormatter.getString(R.string.save_name_error)
                        navigate(SetNameFragmentDirections.actionToErrorFragment(errorMessage))
                        // Keep the entered name and allow another attempt
                        updateStateWithSavedName(updatedSavingsPortfolio.portfolioName)
                    }
                )
            }
        }
    }

    /**
     * Going back leaves without saving, through the same pop-up directions used after a successful
     * save.
     */
    private fun onBackClick() {
        analytics.trackError()
        navigate(buildDirections(popDestination, savingsPortfolio.portfolioId))
    }

    private fun onFocusChanged(isFocused: Boolean) {
        if (isFocused) analytics.trackInputField()
    }

    /**
     * Picks the pop-up action for the given destination and passes the portfolio id along.
     */
    private fun buildDirections(
        popDestination: PopEditSettingsDestination,
        portfolioId: Int
    ): NavDirections =
        when (popDestination) {
            PopEditSettingsDestination.PopUpToCongratulation ->
                SetNameFragmentDirections.actionPopUpToCongratulation(portfolioId)
            PopEditSettingsDestination.PopUpToEditSettings ->
                SetNameFragmentDirections.actionPopUpToEditSettings(portfolioId)
        }

    private fun updateStateWithSavedName(newName: String) {
        // Saving is re-enabled without rechecking isValidName, because the name is one the user
        // has already submitted.
        val newState = SetNameState.Content(nameText = newName, isSaveButtonEnabled = true)
        updateState { newState }
    }
}
