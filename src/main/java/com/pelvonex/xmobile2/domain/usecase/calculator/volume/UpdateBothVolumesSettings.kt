/*
 * Sets one volume on both the market and pending flows, then saves it as both volumes in the
 * instrument settings repository.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.volume

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import java.math.BigDecimal

class UpdateBothVolumesSettings @Inject constructor(
        private val instrumentSettingsRepository: IInstrumentSettingsRepository,
) {

    private fun buildSetVolumes(
            volume: BigDecimal,
            marketVolumeFlow: IBigDecimalFlow,
            pendingVolumeFlow: IBigDecimalFlow,
    ): Completable {
        // Both flows accept the value only when the Completable is subscribed.
        return Completable.fromAction {
            marketVolumeFlow.accept(volume)
            pendingVolumeFlow.accept(volume)
        }
    }

    fun updateBothVolumes(
            instrumentId: String,
            volume: BigDecimal,
            marketVolumeFlow: IBigDecimalFlow,
            pendingVolumeFlow: IBigDecimalFlow,
    ): Completable {
        // `setOrUpdateBothVolumes` is called as soon as this method runs, because it is an
        // argument to `andThen`. Its Completable is subscribed only after both flows have
        // accepted. If either accept throws, the settings are not saved.
        return buildSetVolumes(
                volume = volume,
                marketVolumeFlow = marketVolumeFlow,
                pendingVolumeFlow = pendingVolumeFlow,
        )
                .andThen(instrumentSettingsRepository.setOrUpdateBothVolumes(
                        instrumentId = instrumentId,
                        marketVolume = volume,
                        pendingVolume = volume
                ))
    }
}
