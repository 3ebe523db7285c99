package com.pelvonex.trading.orderconfirmation.domain.confirmstatus

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.settingscommon.ISetUserSettingsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Stores the user's "confirm transactions" setting, but only where the "do not confirm" choice was
 * offered for this order; elsewhere the setting is left as it is.
 */
class SetConfirmTransactions @Inject constructor(
    private val logger: ILogger,
    private val settingsUseCase: ISetUserSettingsUseCase,
    private val repository: IInstrumentRepository,
    private val confirm: ShowDoNotConfirm,
) {
    fun execute(confirmationData: ConfirmationData, status: Boolean): Completable =
        repository.observeInstrument(confirmationData.instrumentId).firstOrError().flatMapCompletable { instrument ->
            if (confirm.shouldShow(confirmationData, instrument)) {
                settingsUseCase.setConfirmTransactions(status)
                    .doOnError { logger.logWarningException(it) }
            } else {
                Completable.complete()
            }
        }
}
