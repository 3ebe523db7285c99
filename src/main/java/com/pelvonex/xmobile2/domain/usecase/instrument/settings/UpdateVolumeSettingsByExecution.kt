/*
 * Stores a volume in the instrument settings by execution type, as VolumeHandler does after
 * changing its volume flows.
 */
package com.pelvonex.xmobile2.domain.usecase.instrument.settings

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Saves an instrument's volume as its market volume for instant execution, else as its pending
 * volume.
 */
class UpdateVolumeSettingsByExecution @Inject constructor(
    private val instrumentSettingsRepository: IInstrumentSettingsRepository,
) {

    /**
     * Every execution that is not instant is saved as the pending volume, so all such executions
     * share one pending setting.
     */
    operator fun invoke(instrumentId: String, execution: Execution, volume: BigDecimal): Completable =
        if (execution.isInstant) {
            instrumentSettingsRepository.setOrUpdateInstrumentMarketVolume(instrumentId, volume)
        } else {
            instrumentSettingsRepository.setOrUpdateInstrumentPendingVolume(instrumentId, volume)
        }
}
