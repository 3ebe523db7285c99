package com.pelvonex.trading.orderconfirmation.domain.confirmstatus

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model.DoNotConfirmStatus
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The "do not confirm" checkbox for the order's instrument: shown where ShowDoNotConfirm allows
 * it, checked as the user left it.
 */
class GetDoNotConfirmStatus @Inject constructor(
    private val repository: IInstrumentRepository,
    private val confirm: ShowDoNotConfirm,
) {
    fun execute(instrumentId: String, checked: Boolean, confirmationData: ConfirmationData): Single<DoNotConfirmStatus> =
        repository.observeInstrument(instrumentId).firstOrError().map { instrument ->
            DoNotConfirmStatus(
                visible = confirm.shouldShow(confirmationData, instrument),
                checked = checked,
            )
        }
}
