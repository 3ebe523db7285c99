/*
 * Builds the two fee bullet strings shown by ExchangeRateBottomSheetView, from a weekday fee and a
 * weekend fee supplied when the view model is created. Hilt creates it through IFactory, which
 * takes the two fees. The string formatter, logger and dispatcher provider are injected.
 */
package com.pelvonex.internalTransfers.ui.exchangeRate

import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import com.pelvonex.localizations.R

/**
 * The fees stay fixed for the view model's lifetime, and it exposes no observable state. Callers
 * get the texts by calling buildBulletItemTexts.
 */
@HiltViewModel(assistedFactory = ExchangeRateBottomSheetViewModel.IFactory::class)
class ExchangeRateBottomSheetViewModel @AssistedInject constructor(
    @Assisted("weekdaysFee")
    private val weekdaysFee: BigDecimal,
    @Assisted("weekendFee")
    private val weekendFee: BigDecimal,
    private val stringFormatter: IStringFormatter,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseFlowViewModel(logger, dispatcherProvider) {

    /**
     * Each fee is formatted with formatKeepingZeros and put into its resource string under the key
     * "value". The weekday bullet always comes first, then the weekend bullet, and every call
     * builds a new list.
     */
    internal fun buildBulletItemTexts(): ImmutableList<String> {
        return persistentListOf(
            stringFormatter.getStringWithData(
                R.string.exchange_rate_info_weekdays_fee,
                mapOf("value" to weekdaysFee.formatKeepingZeros())
            ),
            stringFormatter.getStringWithData(
                R.string.exchange_rate_info_weekend_fee,
                mapOf("value" to weekendFee.formatKeepingZeros())
            )
        )
    }

    /**
     * Both assisted parameters are BigDecimal, so the identifiers weekdaysFee and weekendFee tell
     * Dagger which argument fills which constructor parameter. Passing the two values in the wrong
     * order would swap the fees that are displayed.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted("weekdaysFee") weekdaysFee: BigDecimal,
            @Assisted("weekendFee") weekendFee: BigDecimal,
        ): ExchangeRateBottomSheetViewModel
    }
}
