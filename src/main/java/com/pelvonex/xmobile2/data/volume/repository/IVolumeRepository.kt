/*
 * Contract that hands out, per instrument id, one decimal flow for max volume and one for min
 * volume.
 */
package com.pelvonex.xmobile2.data.volume.repository

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import io.reactivex.rxjava3.core.Single

/**
 * Provides volume flows for an instrument.
 */
interface IVolumeRepository {
    fun getMaxVolume(instrumentId: String): Single<IBigDecimalFlow>

    fun getMinVolume(instrumentId: String): Single<IBigDecimalFlow>
}
