package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.volumetostring.MapFractionalVolumeToString
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.assisted.AssistedFactory

import java.math.BigDecimal

/**
 * Volume and side are fixed when the factory creates the model, so the description is computed
 * once here and never updated afterwards.
 */
class FractionalSharesInfoViewModel(
    private val volume: BigDecimal,
    private val isBuy: Boolean,
    private val mapFractionalVolumeToString: MapFractionalVolumeToString,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<
    FractionalSharesState,
    FractionalSharesEvent,
    FractionalSharesEffect
    >(
    application,
    schedulersFacade,
    TAG,
    FractionalSharesState(),
    logger
) {

    override fun initialised() {
        // Until this runs, the state holds the empty default description.
        val description = mapFractionalVolumeToString.formatVolume(volume, isBuy)
        updateState { withDescription(description) }
    }

    @AssistedFactory
    interface IFractionalSharesInfoViewModel {
        fun create(volume: BigDecimal, isBuy: Boolean): FractionalSharesInfoViewModel
    }

    private companion object {
        private const val TAG = "FractionalSharesInfoViewModel"
    }
}
