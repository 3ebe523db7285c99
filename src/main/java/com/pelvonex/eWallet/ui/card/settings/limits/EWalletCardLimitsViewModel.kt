/*
 * Loads one card's limits into state and opens a bottom sheet for changing one limit. onStarted
 * collects the limits flow into state. RetryClick reruns that flow through the shared retry
 * trigger. When the screen opens with a pending FromChangeLimit, it first navigates to unlock. The
 * later OnUnlock event then opens the editor with the pending amount. Opening the editor needs
 * loaded limits.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry
import com.pelvonex.eWallet.ui.card.FromChangeLimit
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal

@HiltViewModel(assistedFactory = EWalletCardLimitsViewModel.Factory::class)
class EWalletCardLimitsViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cardUseCase: ICardUseCase,
    @Assisted private val cardToken: String,
    @Assisted private val fromChangeLimitEntry: FromChangeLimit?
) : BaseMviFlowViewModel<EWalletCardLimitsState, EWalletCardLimitsEvent, EWalletCardLimitsEffect>(
    dispatcherProvider,
    EWalletCardLimitsState(
        limitsResource = Resource.Loading
    ),
    logger
) {

    /**
     * Shared by the resourceFlow in onStarted and by RetryClick. Each retry() call makes that flow
     * fetch getCardLimits again.
     */
    private val retrySharedFlow = createRetrySharedFlow()

    /**
     * Copies the chosen limit's values into a ChangeCardLimitsEntry and navigates to the sheet.
     * The opening amount is changeLimitAmount when given, otherwise the current limit as a plain
     * string. sendRequestOnEntry is true only when an amount was passed. For example,
     * EditClick(CASH) passes none, so the sheet starts at the current cash limit with
     * sendRequestOnEntry false.
     */
    private fun navigateToChangeLimit(limit: CardLimitType, changeLimitAmount: String? = null) {
        // If the resource holds no data yet, the call does nothing and no navigation happens.
        val limits = currentState.limitsResource.dataOrNull() ?: return

        // The three branches differ only in which limit field they read (inStore, online or cash).
        // Because when is used as a value, every CardLimitType needs a branch.
        val limitEntry: ChangeCardLimitsEntry = when (limit) {
            CardLimitType.IN_STORE -> {
                val limitValues = limits.inStore
                ChangeCardLimitsEntry(
                    changeLimitAmount ?: limits.inStore.limit.amount.formatPlainAmount(),
                    cardToken,
                    limitValues.limit.amount,
                    limitValues.limit.currency,
                    limitValues.usage,
                    limitValues.minValue,
                    limitValues.maxValue,
                    limit,
                    sendRequestOnEntry = changeLimitAmount != null,
                )
            }
            CardLimitType.ONLINE -> {
                val limitValues = limits.online
                ChangeCardLimitsEntry(
                    changeLimitAmount ?: limits.online.limit.amount.formatPlainAmount(),
                    cardToken,
                    limitValues.limit.amount,
                    limitValues.limit.currency,
                    limitValues.usage,
                    limitValues.minValue,
                    limitValues.maxValue,
                    limit,
                    sendRequestOnEntry = changeLimitAmount != null,
                )
            }
            CardLimitType.CASH -> {
                val limitValues = limits.cash
                ChangeCardLimitsEntry(
                    changeLimitAmount ?: limits.cash.limit.amount.formatPlainAmount(),
                    cardToken,
                    limitValues.limit.amount,
                    limitValues.limit.currency,
                    limitValues.usage,
                    limitValues.minValue,
                    limitValues.maxValue,
                    limit,
                    sendRequestOnEntry = changeLimitAmount != null,
                )
            }
        }
        navigate(
            EWalletCardLimitsFragmentDirections.actionToChangeCardLimitsBottomSheet(limitEntry)
        )
    }

    /**
     * Strips every whitespace character from formatMoney(true)'s output, so the prefilled amount
     * has no spaces inside it.
     */
    private fun BigDecimal.formatPlainAmount(): String =
        formatMoney(true).filterNot(Char::isWhitespace)

    /**
     * The unlock navigation is issued before collection starts. The limits may therefore still be
     * loading when OnUnlock arrives. Each Resource the flow emits replaces limitsResource in
     * state.
     */
    override fun onStarted() {
        // A pending change-limit request first asks for unlock; OnUnlock then continues it
        if(fromChangeLimitEntry != null) {
            navigate(
                UnlockDirection(
                    onUnlockDirection = OnUnlockDirection.EWallet(EWalletEntryPoint.CHANGE_LIMITS), forgotButtonVisible = false)
            )
        }
        (resourceFlow(retry = retrySharedFlow) { cardUseCase.getCardLimits(cardToken) }).collectOnBackgroundInViewModelScope(onNext = { updateState { copy(limitsResource = it) } })
    }

    override fun onNewEvent(event: EWalletCardLimitsEvent) {
        when (event) {
            EWalletCardLimitsEvent.RetryClick -> retrySharedFlow.retry()
            EWalletCardLimitsEvent.BackClick -> navigate(Back)
            is EWalletCardLimitsEvent.EditClick -> navigateToChangeLimit(event.limit)
            // With no pending entry, OnUnlock is ignored. Otherwise the pending type and amount
            // open the sheet, which is then told to send its request on entry.
            EWalletCardLimitsEvent.OnUnlock -> fromChangeLimitEntry?.let {
                navigateToChangeLimit(fromChangeLimitEntry.type, fromChangeLimitEntry.amount)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The assisted values have the same types as the fields of EWalletCardLimitsFragmentArgs.
         * cardToken selects which card's limits are fetched and edited.
         */
        fun create(cardToken: String, fromChangeLimitEntry: FromChangeLimit?): EWalletCardLimitsViewModel
    }
}
