/*
 * Drives a bottom sheet shown after a card limit change fails, letting the user go back or retry
 * the same change. A retry sets the state to Loading, waits one second and then sends the limit
 * taken from the injected entry to ChangeCardLimits. Either outcome returns the state to NotSent,
 * and only success also navigates to the card limits screen for the entry's card token.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import com.pelvonex.eWallet.domain.model.limits.ChangeCardLimits
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@HiltViewModel
class ChangeCardLimitsFailureBottomSheetViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val changeCardLimits: ChangeCardLimits,
    @Assisted
    private val entry: ChangeCardLimitsEntry
) : BaseMviFlowViewModel<
    ChangeCardLimitsFailureBottomSheetState,
    ChangeCardLimitsFailureBottomSheetEvent,
    ChangeCardLimitsFailureBottomSheetEffect
    >(
    dispatcherProvider = dispatcherProvider,
    initialState = ChangeCardLimitsFailureBottomSheetState(
        requestState = ChangeCardLimitsFailureBottomSheetState.RequestState.NotSent
    ),
    logger = logger
) {

    // Loading stays set for the whole one-second wait and the request, then onFailure or onSuccess
    // resets it to NotSent, so the retry can be sent again.
    private fun sendRequest() {
        updateState { copy(requestState = ChangeCardLimitsFailureBottomSheetState.RequestState.Loading) }
        viewModelScope.launchOnBackgroundResulting(
            action = {
                delay(1.seconds)
                entry.run {
                    // A text that fails to parse, or a null entryValue, leaves money null, so all
                    // three limits below are null; for example, "250.00" becomes
                    // MoneyAmount(250.00, currency).
                    val money = entryValue
                        ?.toBigDecimalOrNull()
                        ?.let { MoneyAmount(it, currency) }
                    // At most one of the three limits gets the amount, chosen by limitType; with
                    // ONLINE and "250.00", online holds 250.00 and inStore and cash are null.
                    val inStore = money.takeIf { limitType == CardLimitType.IN_STORE }
                    val online = money.takeIf { limitType == CardLimitType.ONLINE }
                    val cash = money.takeIf { limitType == CardLimitType.CASH }
                    changeCardLimits.updateCardLimits(
                        cardToken = token,
                        inStore = inStore,
                        online = online,
                        cash = cash
                    )
                }
            },
            onFailure = {
                updateState { copy(requestState = ChangeCardLimitsFailureBottomSheetState.RequestState.NotSent) }
            },
            onSuccess = {
                updateState { copy(requestState = ChangeCardLimitsFailureBottomSheetState.RequestState.NotSent) }
                navigate(ChangeCardLimitsFailureBottomSheetDirections.toEWalletCardLimits(entry.token))
            }
        )
    }

    // Only BackClick and RetryClick are acted on; every other event is ignored.
    override fun onNewEvent(event: ChangeCardLimitsFailureBottomSheetEvent) {
        when (event) {
            ChangeCardLimitsFailureBottomSheetEvent.BackClick -> navigate(Back)
            ChangeCardLimitsFailureBottomSheetEvent.RetryClick -> sendRequest()
            else -> Unit
        }
    }

    // Supplies the entry at creation time, while the other constructor arguments are injected.
    @AssistedFactory
    interface Factory {
        fun create(entry: ChangeCardLimitsEntry): ChangeCardLimitsFailureBottomSheetViewModel
    }
}
