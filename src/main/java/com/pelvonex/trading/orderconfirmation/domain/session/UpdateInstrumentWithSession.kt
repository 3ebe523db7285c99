package com.pelvonex.trading.orderconfirmation.domain.session

import com.pelvonex.instruments.data.sessiontype.ISessionTypeRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The instrument with its live session types, emitted again on every session change.
 */
class UpdateInstrumentWithSession @Inject constructor(
    private val sessionTypeRepository: ISessionTypeRepository,
) {
    operator fun invoke(instrument: Instrument): Observable<Instrument> =
        sessionTypeRepository.observeSession(instrument.code).map { instrument.copy(sessionTypes = it) }
}
