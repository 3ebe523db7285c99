/*
 * Builds the sentence shown in the fractional shares bottom sheet. The assisted factory supplies
 * the order volume and side at runtime. When the state stream initialises, the view model asks
 * MapFractionalVolumeToString for the text and stores it in FractionalSharesState. Until that
 * happens, the state carries an empty description.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo.volumetostring.MapFractionalVolumeToString
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.FractionalSharesEffect
import com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.FractionalSharesEvent

internal class FractionalSharesInfoViewModel @AssistedInject constructor(
    @Assisted private val volume: BigDecimal,
    @Assisted private val isBuy: Boolean,
    private val mapper: MapFractionalVolumeToString,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<FractionalSharesState, FractionalSharesEvent, FractionalSharesEffect>(
    application,
    schedulersFacade,
    "FractionalSharesInfoViewModel",
    FractionalSharesState(),
    logger,
) {

    /**
     * Formats the assisted volume and side into a description and swaps it into state. The
     * formatting happens in this hook rather than at construction, so it runs only when the base
     * class initialises the state stream.
     */
    override fun onStateLiveDataInit() {
        val description = mapper.format(volume, isBuy)
        updateState { it.withDescription(description) }
    }

    /**
     * Dagger assisted factory: callers pass volume and isBuy, while Dagger injects the mapper,
     * application, schedulers and logger.
     */
    @AssistedFactory
    interface IFractionalSharesInfoViewModel {

        fun create(volume: BigDecimal, isBuy: Boolean): FractionalSharesInfoViewModel
    }
}
