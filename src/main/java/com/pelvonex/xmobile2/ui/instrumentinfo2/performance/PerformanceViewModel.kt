/*
 * Loads the performance data for one instrument from three independent sources and publishes each
 * result as LiveData for the view. load starts the price-change, corporate-action and fund-detail
 * streams together. Each callback posts only its own fields, so the sections fill in as their data
 * arrives and none waits for another. The top-level functions turn the domain data into rows:
 * change data always becomes six period rows and total return becomes five. Any missing value is
 * shown as "-". The pips rule is computed once for the page flag and again inside buildChangeItems
 * for every row.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.toPlainStringOrEmpty
import com.pelvonex.closepricechange.domain.model.InstrumentInfoChangeData
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change.InstrumentInfoChangeDataItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturn
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturnItem
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import com.pelvonex.xmobile2.domain.usecase.corporateactions.ICorporateActionsUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend.DividendItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal

/**
 * The performance page of one instrument: its price changes by period (pips shown as the change
 * data decides), its dividends and, for funds, the total return by period. A section with no
 * data stays hidden.
 */
class PerformanceViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: XMobileApplication,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val corporateActionsUseCase: ICorporateActionsUseCase,
    private val fundSelectorUseCase: IFundSelectorUseCase,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * Dagger assisted factory: the caller supplies instrumentId, and the graph supplies every
     * other constructor argument.
     */
    @AssistedFactory
    interface IPerformanceViewModelFactory {
        fun create(instrumentId: String): PerformanceViewModel
    }

    val changeItems = MutableLiveData<List<InstrumentInfoChangeDataItem>>()
    /**
     * True when at least one of the twelve pips or price change values is non-null.
     */
    val isChangeVisible = MutableLiveData<Boolean>()
    /**
     * Follows the same rule as each row's isPipsVisible in buildChangeItems, so the header and the
     * rows agree.
     */
    val isPipsVisible = MutableLiveData<Boolean>()
    val dividendItems = MutableLiveData<List<DividendItem>>()
    /**
     * Set to an empty list when TotalReturn.hasAnyValue is false, so the section then has no rows.
     */
    val totalReturnItems = MutableLiveData<List<TotalReturnItem>>()

    /**
     * Each call starts three new subscriptions. postValue can be called from any thread, so the
     * callbacks may set the LiveData off the main thread.
     */
    fun load() {
        // If an emitted item is not InstrumentInfoChangeData, cast makes the stream fail with
        // ClassCastException.
        closePriceChangeUseCase.observeInstrumentPriceChange(instrumentId)
            .cast(InstrumentInfoChangeData::class.java)
            .subscribeOnBackground { data ->
                isChangeVisible.postValue(data.hasChangeData())
                // Example: if every pips field is null and dailyPriceChange is set, the result is
                // false. If all twelve fields are null, the result is true while isChangeVisible
                // is false.
                isPipsVisible.postValue(data.hasShortTermData() || data.isLongTermEmpty())
                changeItems.postValue(data.toChangeItems())
            }
        // A null raw value becomes an empty list, which gives no dividend rows.
        corporateActionsUseCase.getCorporateActions(instrumentId)
            .subscribeOnBackground { actions ->
                dividendItems.postValue(actions.getRawValue().orEmpty().map(DividendItem::fromCorporateAction))
            }
        // Each FundSelector becomes a TotalReturn. When it holds no value, an empty list is posted
        // instead of rows built from it.
        fundSelectorUseCase.fetchFundDetails(instrumentId)
            .cast(FundSelector::class.java)
            .map(TotalReturn::create)
            .subscribeOnBackground { totalReturn ->
                totalReturnItems.postValue(if (totalReturn.hasAnyValue()) totalReturn.toTotalReturnItems() else emptyList())
            }
    }
}

/**
 * Public entry points to the private helpers below; load uses them to set the flags and the rows.
 */
fun InstrumentInfoChangeData.hasChangeData(): Boolean = hasAnyValue(this)

fun InstrumentInfoChangeData.hasShortTermData(): Boolean = hasShortTermValue(this)

fun InstrumentInfoChangeData.isLongTermEmpty(): Boolean = isLongTermValueEmpty(this)

fun InstrumentInfoChangeData.toChangeItems(): List<InstrumentInfoChangeDataItem> = buildChangeItems(this)

fun TotalReturn.toTotalReturnItems(): List<TotalReturnItem> = buildTotalReturnItems(this)

/**
 * Checks daily, weekly, monthly, three-month, six-month and yearly pips and price changes.
 */
private fun hasAnyValue(data: InstrumentInfoChangeData): Boolean {
    // listOfNotNull drops null fields, so the result is true as soon as one of the twelve is
    // non-null; a present zero still counts.
    return listOfNotNull(
        data.dailyPips,
        data.weeklyPips,
        data.monthlyPips,
        data.threeMonthlyPips,
        data.sixMonthlyPips,
        data.yearlyPips,
        data.dailyPriceChange,
        data.weeklyPriceChange,
        data.monthlyPriceChange,
        data.threeMonthlyPriceChange,
        data.sixMonthlyPriceChange,
        data.yearlyPriceChange
    ).isNotEmpty()
}

/**
 * True when any of the six pips fields is non-null, whatever the price change fields hold.
 */
private fun hasShortTermValue(data: InstrumentInfoChangeData): Boolean {
    return listOfNotNull(
        data.dailyPips,
        data.weeklyPips,
        data.monthlyPips,
        data.threeMonthlyPips,
        data.sixMonthlyPips,
        data.yearlyPips
    ).isNotEmpty()
}

/**
 * True only when all six price change fields are null.
 */
private fun isLongTermValueEmpty(data: InstrumentInfoChangeData): Boolean {
    return listOfNotNull(
        data.dailyPriceChange,
        data.weeklyPriceChange,
        data.monthlyPriceChange,
        data.threeMonthlyPriceChange,
        data.sixMonthlyPriceChange,
        data.yearlyPriceChange
    ).isEmpty()
}

/**
 * Empty input is returned untouched so that formatOrDash can turn it into "-". Any other text must
 * parse as a BigDecimal, or the constructor throws NumberFormatException, as with " " or "n/a".
 */
private fun toPlainDecimal(value: String): String {
    return if (value.isNotEmpty()) {
        BigDecimal(value).roundToCentsHalfUp().toPlainString()
    } else {
        value
    }
}

/**
 * Always returns six rows in fixed order from daily to yearly, and every row carries the same
 * showPips flag. A non-null value is rounded before printing, and formatOrDash turns an empty
 * string into "-".
 */
private fun buildChangeItems(data: InstrumentInfoChangeData): List<InstrumentInfoChangeDataItem> {
    val hasShortTermData = hasShortTermValue(data)
    val isLongTermEmpty = isLongTermValueEmpty(data)
    // Pips are shown when short-term values exist or no price change values are present
    val showPips = hasShortTermData || isLongTermEmpty

    return listOf(
        InstrumentInfoChangeDataItem(
            period = R.string.kk,
            pips = toPlainStringOrEmpty(data.dailyPips?.roundToCentsHalfUp()).formatOrDash(),
            priceChange = toPlainStringOrEmpty(data.dailyPriceChange?.roundToCentsHalfUp()).formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.pk,
            pips = toPlainStringOrEmpty(data.weeklyPips?.roundToCentsHalfUp()).formatOrDash(),
            priceChange = toPlainStringOrEmpty(data.weeklyPriceChange?.roundToCentsHalfUp()).formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.lk,
            pips = toPlainStringOrEmpty(data.monthlyPips?.roundToCentsHalfUp()).formatOrDash(),
            priceChange = toPlainStringOrEmpty(data.monthlyPriceChange?.roundToCentsHalfUp()).formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.ok,
            pips = toPlainStringOrEmpty(data.threeMonthlyPips?.roundToCentsHalfUp()).formatOrDash(),
            priceChange = toPlainStringOrEmpty(data.threeMonthlyPriceChange?.roundToCentsHalfUp()).formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.nk,
            pips = toPlainStringOrEmpty(data.sixMonthlyPips?.roundToCentsHalfUp()).formatOrDash(),
            priceChange = toPlainStringOrEmpty(data.sixMonthlyPriceChange?.roundToCentsHalfUp()).formatOrDash(),
            isPipsVisible = showPips
        ),
        InstrumentInfoChangeDataItem(
            period = R.string.mk,
            pips = toPlainStringOrEmpty(data.yearlyPips?.roundToCentsHalfUp()).formatOrDash(),
            priceChange = toPlainStringOrEmpty(data.yearlyPriceChange?.roundToCentsHalfUp()).formatOrDash(),
            isPipsVisible = showPips
        )
    )
}

/**
 * Always returns five rows. The yearToDay row has a fixed "-" in its annualized cell, and the
 * oneYearAnnualized row has a fixed "-" in its cumulative cell. The other three rows fill both
 * cells from their fields.
 */
private fun buildTotalReturnItems(tr: TotalReturn): List<TotalReturnItem> {
    return listOf(
        TotalReturnItem(
            yearPeriod = R.string.wk,
            cumulative = toPlainDecimal(tr.yearToDay).formatOrDash(),
            annualized = "-"
        ),
        TotalReturnItem(
            yearPeriod = R.string.tk,
            cumulative = "-",
            annualized = toPlainDecimal(tr.oneYearAnnualized).formatOrDash()
        ),
        TotalReturnItem(
            yearPeriod = R.string.vk,
            cumulative = toPlainDecimal(tr.threeYearsCumulative).formatOrDash(),
            annualized = toPlainDecimal(tr.threeYearsAnnualized).formatOrDash()
        ),
        TotalReturnItem(
            yearPeriod = R.string.sk,
            cumulative = toPlainDecimal(tr.fiveYearsCumulative).formatOrDash(),
            annualized = toPlainDecimal(tr.fiveYearsAnnualized).formatOrDash()
        ),
        TotalReturnItem(
            yearPeriod = R.string.uk,
            cumulative = toPlainDecimal(tr.tenYearsCumulative).formatOrDash(),
            annualized = toPlainDecimal(tr.tenYearsAnnualized).formatOrDash()
        )
    )
}

/**
 * Empty text becomes "-". Non-empty text is parsed, rounded with roundToCentsHalfUp and printed
 * without an exponent, so non-numeric text throws NumberFormatException.
 */
private fun String.formatOrDash(): String {
    return if (isEmpty()) {
        "-"
    } else {
        BigDecimal(this).roundToCentsHalfUp().toPlainString()
    }
}
