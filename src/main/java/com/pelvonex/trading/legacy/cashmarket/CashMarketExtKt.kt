/*
 * Helpers that classify a position or instrument as cash through its asset class, and check a
 * requested volume against an available maximum.
 */
package com.pelvonex.trading.legacy.cashmarket

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import java.math.BigDecimal

internal fun OpenPosition.toAssetClass(): AssetClass = AssetClass.fromInstrumentId(instrumentId)

internal fun isVolumeWithinLimit(volume: BigDecimal, maxAvailableVolume: BigDecimal): Boolean {
    // The bound is inclusive, so a volume of 5 against a maximum of 5 passes.
    return volume <= maxAvailableVolume
}

internal fun OpenPosition.isCashPosition(): Boolean = toAssetClass().isCash

internal fun Instrument.isCashInstrument(): Boolean = assetClass.isCash
