/*
 * Exposes one shared stream of the card list with its info, wrapping each value or upstream error
 * in a Result so a failure reaches collectors as data instead of ending the stream. The provider
 * is collected only while the active flag is true, which setCardInfoActive controls.
 * observeCardInfo signals a retry before handing out the flow, and refreshCardInfo does the same
 * on demand. After an error the stream waits for such a signal and then collects the provider
 * again.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.dataProvider.cardInfo.ICardInfoDataProvider
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.ICardInfoRepository
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.RetrySharedFlow
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import javax.inject.Inject

/**
 * Singleton scope gives every observer the same upstream collection and the same replay cache.
 */
@Singleton
internal class CardInfoRepository @Inject constructor(
    private val cardInfoDataProvider: ICardInfoDataProvider,
    private val logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : ICardInfoRepository {

    private val retrySharedFlow: RetrySharedFlow = createRetrySharedFlow()
    /**
     * Starts false, so the provider is not collected until setCardInfoActive(true), even after
     * observeCardInfo has been called.
     */
    private val active: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Built lazily, so the provider flow and the sharing scope are created on the first
     * observeCardInfo call.
     */
    private val cardListWithInfoSharedFlow by lazy {
        cardInfoDataProvider.getCardListWithInfo()
            .map { cardListWithInfo -> Result.success(cardListWithInfo) }
            // On error: log it, publish the failure, then wait for a retry signal and resubscribe.
            .retryWhen { cause, _ ->
                logger.logWarningException(cause)
                emit(Result.failure(cause))
                retrySharedFlow.awaitRetry()
                // Returning true always resubscribes, and the attempt count is ignored, so retries
                // have no limit.
                true
            }
            .shareIn(
                scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default),
                // Sharing follows the active flag; stopping also clears the replayed value.
                started = SharingStarted {
                    // Example: true, then false, sends START and then STOP_AND_RESET_REPLAY_CACHE,
                    // which drops the last Result so a later subscriber gets no stale card list.
                    // MutableStateFlow skips equal values, so setting the same flag twice sends no
                    // second command.
                    active.map { isActive ->
                        if (isActive) SharingCommand.START else SharingCommand.STOP_AND_RESET_REPLAY_CACHE
                    }
                },
                replay = 1,
            )
    }

    override fun observeCardInfo(): Flow<Result<CardListWithInfo>> {
        // A stream waiting in awaitRetry after an earlier failure can resume when a new observer
        // arrives.
        refreshCardInfo()
        return cardListWithInfoSharedFlow
    }

    override fun refreshCardInfo() {
        retrySharedFlow.retry()
    }

    override fun setCardInfoActive(shouldBeActive: Boolean) {
        active.value = shouldBeActive
    }
}
