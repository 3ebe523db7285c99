package com.pelvonex.xmobile2.domain.usecase.calculator.volume

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.xmobile2.data.volume.repository.IVolumeRepository
import com.pelvonex.xmobile2.domain.usecase.instrument.settings.UpdateVolumeSettingsByExecution
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal

/**
 * The market and pending volume flows of one instrument, each built once from the stored volume
 * (the repository's min volume flow is the market one, its max volume flow the pending one).
 */
class VolumeHandler(
    private val instrumentId: String,
    volumeRepository: IVolumeRepository,
    instrumentRepository: IInstrumentRepository,
    private val updateBothVolumesSettings: UpdateBothVolumesSettings,
    private val updateVolumeSettingsByExecution: UpdateVolumeSettingsByExecution,
    private val changeBothVolumesByState: ChangeBothVolumesByState,
) : IVolumeHandler {

    private val marketVolumeFlow: Single<IBigDecimalFlow> = volumeRepository.getMinVolume(instrumentId).cache()

    private val pendingVolumeFlow: Single<IBigDecimalFlow> = volumeRepository.getMaxVolume(instrumentId).cache()

    override fun getVolumeFlow(execution: Execution): Single<IBigDecimalFlow> =
        if (execution.isInstant) marketVolumeFlow else pendingVolumeFlow

    // Only states holding a current value are passed on.
    override fun observeVolume(execution: Execution): Observable<BigDecimal> = getVolumeFlow(execution)
        .flatMapObservable { it.observeState() }
        .filter { it.current != null }
        .map { it.current!!.value }

    override fun getVolume(execution: Execution): Single<BigDecimal> = observeVolume(execution).firstOrError()

    // Both flows take the volume while they are in step, else only the execution's own; the
    // execution's stored volume is saved.
    override fun setVolume(value: BigDecimal, execution: Execution): Completable =
        Singles.zip(marketVolumeFlow, pendingVolumeFlow).flatMapCompletable { (market, pending) ->
            changeBothVolumesByState.changeBothVolumes(execution, market, pending) { it.accept(value) }
                .andThen(updateVolumeSettingsByExecution(instrumentId, execution, value))
        }

    // The execution's current volume goes to both flows and is saved as both stored volumes.
    override fun resetVolume(execution: Execution): Completable =
        Singles.zip(marketVolumeFlow, pendingVolumeFlow, getVolume(execution))
            .flatMapCompletable { (market, pending, volume) ->
                updateBothVolumesSettings.updateBothVolumes(instrumentId, volume, market, pending)
            }
}
