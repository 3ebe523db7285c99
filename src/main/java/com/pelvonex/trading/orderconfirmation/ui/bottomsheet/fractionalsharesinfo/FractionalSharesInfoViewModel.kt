/*
 * Builds the text for a fractional-shares info bottom sheet as an MVI view model. The volume and
 * the buy/sell flag arrive through the assisted factory. When state live data is initialised, the
 * description is computed once from them by MapFractionalVolumeToString and written into the
 * state, which starts with an empty description.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.volumetostring.MapFractionalVolumeToString
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal

class FractionalSharesInfoViewModel @AssistedInject constructor(
    @Assisted private val volume: BigDecimal,
    @Assisted private val isBuy: Boolean,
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

    override fun onStateLiveDataInit() {
        // The description depends only on the constructor arguments, so a single computation here
        // fills the state without handling any event.
        val description = mapFractionalVolumeToString.formatVolume(volume, isBuy)
        updateState { it.withDescription(description) }
    }

    @AssistedFactory
    interface IFractionalSharesInfoViewModel {
        /**
         * Callers pass the runtime volume and side, and Dagger supplies the remaining constructor
         * dependencies.
         */
        fun create(volume: BigDecimal, isBuy: Boolean): FractionalSharesInfoViewModel
    }

    private companion object {
        private const val TAG = "FractionalSharesInfoViewModel"
    }
}
