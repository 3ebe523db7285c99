/*
 * A singleton factory that builds a new VolumeHandler for each instrument id. Every handler it
 * creates receives the same injected repositories and volume use cases.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.volume

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.xmobile2.data.volume.repository.IVolumeRepository
import com.pelvonex.xmobile2.domain.usecase.instrument.settings.UpdateVolumeSettingsByExecution
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VolumeHandlerFactory @Inject constructor(
        private val volumeRepository: IVolumeRepository,
        private val instrumentRepository: IInstrumentRepository,
        private val updateBothVolumesSettings: UpdateBothVolumesSettings,
        private val updateVolumeSettingsByExecution: UpdateVolumeSettingsByExecution,
        private val changeBothVolumesByState: ChangeBothVolumesByState,
) : IVolumeHandlerFactory {

    /**
     * Each call returns a fresh handler and does not cache it, so two calls with the same id yield
     * separate instances.
     */
    override fun createHandler(instrumentId: String): IVolumeHandler {
        return VolumeHandler(
                instrumentId = instrumentId,
                volumeRepository = volumeRepository,
                instrumentRepository = instrumentRepository,
                updateBothVolumesSettings = updateBothVolumesSettings,
                updateVolumeSettingsByExecution = updateVolumeSettingsByExecution,
                changeBothVolumesByState = changeBothVolumesByState,
        )
    }

}
