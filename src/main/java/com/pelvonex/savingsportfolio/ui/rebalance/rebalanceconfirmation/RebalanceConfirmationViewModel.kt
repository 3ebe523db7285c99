/*
 * Submits a rebalance of one portfolio with a fixed list of order candidates, driven by events
 * from a confirmation bottom sheet. handleEvent sends cancel to analytics only, while confirm
 * records analytics and runs the rebalance use case on IO, showing a loading flag in state while
 * it runs. An atomic flag stops a second confirm while one is in flight. Both outcomes are
 * reported by setting navigationEvent, to the error screen or the savings overview.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean

class RebalanceConfirmationViewModel @AssistedInject constructor(
    @Assisted("portfolioId") private val portfolioId: Int,
    @Assisted("orderCandidates") private val orderCandidates: List<OrderCandidate>,
    private val rebalanceUseCase: IRebalanceUseCase,
    private val rebalanceAnalytics: IRebalanceAnalytics,
    private val stringFormatter: IStringFormatter,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<RebalanceConfirmationState, RebalanceConfirmationEvent, RebalanceConfirmationEffect>(
    application,
    schedulersFacade,
    "RebalanceConfirmationViewModel",
    RebalanceConfirmationState(),
    logger
) {

    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted("portfolioId") portfolioId: Int,
            @Assisted("orderCandidates") orderCandidates: List<OrderCandidate>
        ): RebalanceConfirmationViewModel
    }

    /**
     * True from the first confirm until the rebalance finishes, whether it succeeds or fails.
     */
    private val isConfirming = AtomicBoolean(false)

    private fun trackCancelClick() = rebalanceAnalytics.trackCancel()

    private fun confirmRebalance() {
        // A second tap while the flag is true finds false is not the current value, so it returns
        // without tracking or submitting again.
        if (!isConfirming.compareAndSet(false, true)) return

        rebalanceAnalytics.trackConfirm(portfolioId)

        rebalanceUseCase.rebalance(portfolioId, orderCandidates)
            .doOnSubscribe {
                updateState { it.copy(showLoading = true) }
            }
            .doFinally {
                // Runs on success, error and disposal, so the loading flag is cleared and confirm
                // works again after any outcome.
                resetConfirming()
            }
            .subscribeOnIo(
                onError = {
                    logger.logWarningException(it)
                    navigationEvent.value = RebalanceConfirmationBottomSheetDirections.toErrorFragment(
                        stringFormatter.getString(R.string.SC)
                    )
                },
                onSuccess = {
                    // The second navigation argument keeps its default value.
                    navigationEvent.value = RebalanceConfirmationBottomSheetDirections.toSavingsOverview(
                        portfolioId,
                        shouldShowFinishExecution = true
                    )
                }
            )
    }

    private fun resetConfirming() {
        // Hides loading before reopening the flag, so a new confirm starts only once the old
        // loading state is gone.
        updateState { it.copy(showLoading = false) }
        isConfirming.set(false)
    }

    fun handleEvent(event: RebalanceConfirmationEvent) {
        when (event) {
            RebalanceConfirmationEvent.OnCancelClick -> trackCancelClick()
            RebalanceConfirmationEvent.OnConfirmClick -> confirmRebalance()
        }
    }

}
