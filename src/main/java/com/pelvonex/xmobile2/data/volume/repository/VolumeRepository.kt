/*
 * Builds per-instrument volume flows. Both getters take the instrument's first emission and read
 * its first stored volume: pending for max, market for min. adjustVolumeFlow wraps that value in a
 * new single-zone flow built from the matching parameters, falling back to a clamped default when
 * the value is invalid.
 */
package com.pelvonex.xmobile2.data.volume.repository

import javax.inject.Inject
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * An implementation of [IVolumeRepository]
 */
class VolumeRepository @Inject constructor(
    private val instrumentsRepository: IInstrumentRepository,
    private val instrumentSettingsRepository: IInstrumentSettingsRepository,
    private val bigDecimalFlowFactory: IBigDecimalFlow.IBigDecimalFlowFactory
) : IVolumeRepository {

    private fun adjustVolumeFlow(single: Single<BigDecimal>, volumeParameters: VolumeParameters): Single<IBigDecimalFlow> = single
        .map {
            val flow = createFlow(volumeParameters)
            // Example: a default of 0.01 with a min of 0.1 becomes 0.1, so the fallback never
            // falls below the zone's lower bound.
            val default = volumeParameters.default.coerceAtLeast(volumeParameters.min)

            // The fallback applies when accept yields no current value or one not marked valid.
            // The result of accepting the default is not checked.
            if (flow.accept(it).current?.valid != true) {
                flow.accept(default)
            }

            flow
        }

    /**
     * If the market volume stream completes without emitting, firstOrError fails the Single with
     * NoSuchElementException.
     */
    private fun fetchMinVolume(instrumentId: String, lotsSettings: LotsSettings): Single<IBigDecimalFlow> = instrumentSettingsRepository
        .getInstrumentMarketVolume(instrumentId)
        .firstOrError()
        .let {
            adjustVolumeFlow(it, lotsSettings.marketVolumeParameters)
        }

    /**
     * The max flow is built from the pending volume and pending parameters, not the market ones.
     */
    private fun fetchMaxVolume(instrumentId: String, lotsSettings: LotsSettings): Single<IBigDecimalFlow> = instrumentSettingsRepository
        .getInstrumentPendingVolume(instrumentId)
        .firstOrError()
        .let {
            adjustVolumeFlow(it, lotsSettings.pendingVolumeParameters)
        }

    private fun createFlow(volumeParameters: VolumeParameters): IBigDecimalFlow = bigDecimalFlowFactory.create(
        listOf(
            Zone(
                min = volumeParameters.min,
                max = volumeParameters.max,
                step = volumeParameters.step
            )
        )
    )

    /**
     * Settings are looked up by the instrument's code, not by the id passed in.
     */
    override fun getMaxVolume(instrumentId: String): Single<IBigDecimalFlow> = instrumentsRepository
        .observeInstrument(instrumentId)
        .firstOrError()
        .flatMap { instrument ->
            fetchMaxVolume(instrument.code, instrument.lotsSettings)
        }

    override fun getMinVolume(instrumentId: String): Single<IBigDecimalFlow> = instrumentsRepository
        .observeInstrument(instrumentId)
        .firstOrError()
        .flatMap { instrument ->
            fetchMinVolume(instrument.code, instrument.lotsSettings)
        }

}
