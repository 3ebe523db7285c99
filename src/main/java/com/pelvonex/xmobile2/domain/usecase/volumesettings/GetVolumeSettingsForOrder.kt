/*
 * Turns an order's open position into a stream of close-volume settings. Each position emitted for
 * the order is paired with its instrument, read once, and repeated pairs are dropped. Each new
 * pair replaces the previous volume source. Cash instruments get live free-float based limits, and
 * other instruments get a single reading of the position volume.
 */
package com.pelvonex.xmobile2.domain.usecase.volumesettings

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.cashmarket.isCashInstrument
import com.pelvonex.xmobile2.ui.closeposition.VolumeSettings
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

class GetVolumeSettingsForOrder @Inject constructor(
    private val openPositionsRepository: IOpenPositionsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val getVolumeCountForNotCash: GetVolumeCountForNotCash,
    private val getVolumeCountForCash: GetVolumeCountForCash
) {
    fun getVolumeSettings(orderId: String): Observable<VolumeSettings> {
        return openPositionsRepository.getPositionsByOrderId(orderId)
            .switchMapSingle { openPosition ->
                instrumentRepository.observeInstrument(openPosition.instrumentId)
                    .map { instrument ->
                        instrument to openPosition
                    }.firstOrError()
            }.distinctUntilChanged()
            .switchMap { (instrument, openPosition) ->
                if (instrument.isCashInstrument()) {
                    // The cash source is keyed by instrument code and keeps emitting while free
                    // float or shares change.
                    getVolumeCountForCash.getVolumeCount(
                        instrumentId = instrument.code,
                        step = extractVolumeStep(instrument),
                        minVolume = extractVolumeLimit(instrument, openPosition)
                    )
                } else {
                    // The non-cash source is keyed by the position's own id and emits once,
                    // converted to an Observable to match the cash branch.
                    getVolumeCountForNotCash.getVolumeCount(
                        orderId = openPosition.id,
                        step = extractVolumeStep(instrument),
                        minVolume = extractVolumeLimit(instrument, openPosition)
                    ).toObservable()
                }
            }
    }

    private fun extractVolumeStep(instrument: Instrument): BigDecimal {
        return instrument.lotsSettings.marketVolumeParameters.step
    }

    /**
     * Takes the smaller of the instrument minimum lot and the position volume: minimum 0.01 with
     * volume 2 gives 0.01, so a part of the position can be closed.
     */
    private fun extractVolumeLimit(instrument: Instrument, openPosition: OpenPosition): BigDecimal {
        return minOf(instrument.lotsSettings.marketVolumeParameters.min, openPosition.volume)
    }

}
