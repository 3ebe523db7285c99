package com.pelvonex.instruments.domain.getpipssettings

import com.pelvonex.instruments.IGetPipsSettings
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The pips settings of the instrument with that numeric id; an unknown id ends in an error.
 */
internal class GetPipsSettings @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
) : IGetPipsSettings {

    override fun getPipsSettings(instrumentId: Int): Single<PipsSettings> =
        instrumentRepository.observeInstrumentById(instrumentId)
            .firstOrError()
            .map { it.pipsSettings }
}
