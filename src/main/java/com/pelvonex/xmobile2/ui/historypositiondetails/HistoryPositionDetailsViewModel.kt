/*
 * Loads one closed position from the history repository by the id given through
 * setHistoryPositionId, pairs it with the logged-in account's settings, and publishes each
 * displayed field as its own LiveData for the details screen. loadHistoryPosition chains the
 * repository Single into loginDataUseCase.getSettings with flatMap, and bindDetails then writes
 * all fields in one pass. Callers must set the id before loading, because the id is a lateinit
 * property. Missing or empty values are replaced by "--", "-" or zero rather than left unset.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.ui.getSideAttr
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Source.Companion.toLabel
import com.pelvonex.utils.formatDotDateTimeSeconds
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import com.pelvonex.xui.extensions.getProfitColorAttr
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
internal class HistoryPositionDetailsViewModel @Inject constructor(
    application: Application,
    private val loginDataUseCase: ILoginDataUseCase,
    private val historyPositionsRepository: IHistoryPositionsRepository,
    schedulersFacade: ISchedulersFacade,
    private val stringFormatter: IStringFormatter,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), IHistoryPositionDetailsViewModel {

    /**
     * Set by setHistoryPositionId; reading it in loadHistoryPosition before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var historyPositionId: String

    override val displayName = MutableLiveData<CharSequence>()
    override val displayAssetClass = MutableLiveData<CharSequence>()
    override val description = MutableLiveData<CharSequence>()
    override val descriptionVisible = MutableLiveData<Boolean>()

    override val sideIcon = MutableLiveData<Int>()
    override val sideAttr = MutableLiveData<Int>()
    override val sideLabel = MutableLiveData<String>()

    override val volume = MutableLiveData<BigDecimal>()
    override val openPrice = MutableLiveData<BigDecimal>()
    override val profitColor = MutableLiveData<Int>()

    override val profit = MutableLiveData<BigDecimal>()
    override val currency = MutableLiveData<String>()
    override val netProfit = MutableLiveData<BigDecimal>()
    override val closePrice = MutableLiveData<BigDecimal>()

    override val openTimeText = MutableLiveData<String>()
    override val closeTimeText = MutableLiveData<String>()
    override val expirationText = MutableLiveData<String>()
    override val rolloverText = MutableLiveData<String>()
    override val commission = MutableLiveData<BigDecimal>()
    override val margin = MutableLiveData<BigDecimal>()
    override val swap = MutableLiveData<BigDecimal>()
    override val positionId = MutableLiveData<String>()
    override val orderId = MutableLiveData<String>()
    override val stopLoss = MutableLiveData<BigDecimal>()
    override val takeProfit = MutableLiveData<BigDecimal>()
    override val comment = MutableLiveData<CharSequence>()
    override val nominalValue = MutableLiveData<BigDecimal>()

    /**
     * Holds nullable resource ids from tradeOriginTranslationUseCase, so the view must cope with a
     * missing label.
     */
    override val openOriginLabel = MutableLiveData<Int?>()
    override val closeOriginLabel = MutableLiveData<Int?>()

    override val openConversionText = MutableLiveData<String>()
    override val currencyPair = MutableLiveData<String>()
    override val stcRateVisible = MutableLiveData<Boolean>()
    override val closeConversionText = MutableLiveData<String>()
    override val currencyPairText = MutableLiveData<String>()
    override val showStcWarning = MutableLiveData<Boolean>()
    override val sourceText = MutableLiveData<String>()

    /**
     * Carries the fetched position together with the account, so bindDetails can read the account
     * currency alongside the position fields.
     */
    data class HistoryPositionDetails(val historyPosition: HistoryPosition, val account: Account)

    /**
     * Runs as the flatMap step in loadHistoryPosition. It fetches only the account settings and
     * wraps them with the position that was already loaded, so an error from getSettings ends the
     * whole chain.
     */
    private fun getAccountAndInstrument(historyPosition: HistoryPosition): Single<HistoryPositionDetails> =
        loginDataUseCase.getSettings().map { account ->
            HistoryPositionDetails(historyPosition, account)
        }

    /**
     * For example, 1.0850 gives "1.0850", while a zero conversion gives a single dash, unlike the
     * "--" used for missing times and comments.
     */
    private fun formatOrDash(value: BigDecimal): String {
        return if (value.isNotZero()) value.toString() else "-"
    }

    /**
     * Writes every LiveData field from one position and account. Each write replaces the previous
     * value, so calling this again with new data refreshes the whole screen.
     */
    private fun bindDetails(historyDetails: HistoryPositionDetails) {
        val (historyPosition, account) = historyDetails

        displayName.value = historyPosition.displayName
        displayAssetClass.value = historyPosition.displayAssetClass
        description.value = historyPosition.description
        descriptionVisible.value = historyPosition.description.isNotBlank()

        // BUY selects one drawable and every other side value selects the other; the same split
        // picks the label below.
        sideIcon.value = when (historyPosition.side) {
            Side.BUY -> com.pelvonex.xui.R.drawable.l0
            else -> com.pelvonex.xui.R.drawable.m0
        }
        sideAttr.value = historyPosition.side.getSideAttr()
        sideLabel.value = stringFormatter.getString(
            when (historyPosition.side) {
                Side.BUY -> com.pelvonex.localizations.R.string.hu
                else -> com.pelvonex.localizations.R.string.Ru
            }
        )

        volume.value = historyPosition.volume
        openPrice.value = historyPosition.openPrice
        profitColor.value = historyPosition.profit.getProfitColorAttr()

        profit.value = historyPosition.profit
        currency.value = account.currency
        netProfit.value = historyPosition.netProfit
        closePrice.value = historyPosition.closePrice

        // A null time falls back to "--" instead of a formatted date.
        openTimeText.value = historyPosition.openTime?.formatDotDateTimeSeconds ?: "--"
        closeTimeText.value = historyPosition.closeTime?.formatDotDateTimeSeconds ?: "--"
        expirationText.value = historyPosition.expiration?.formatDotDateTimeSeconds ?: "--"
        // toPlainString keeps the rounded rollover amount out of exponent notation.
        rolloverText.value = historyPosition.rollover.roundToCentsHalfUp().toPlainString()
        commission.value = historyPosition.commission
        // A null margin, stop loss, take profit or nominal value is shown as zero rather than left
        // empty.
        margin.value = historyPosition.margin ?: BigDecimal.ZERO
        swap.value = historyPosition.swap
        positionId.value = historyPosition.position.toString()
        orderId.value = historyPosition.order2.toString()
        stopLoss.value = historyPosition.sl ?: BigDecimal.ZERO
        takeProfit.value = historyPosition.tp ?: BigDecimal.ZERO
        // Both a null comment and an empty comment become "--".
        comment.value = historyPosition.comment?.takeIf { it.isNotEmpty() } ?: "--"

        nominalValue.value = historyPosition.nominalValue ?: BigDecimal.ZERO

        openOriginLabel.value = tradeOriginTranslationUseCase.getLabelResId(
            historyPosition.openOrigin
        )
        closeOriginLabel.value = tradeOriginTranslationUseCase.getLabelResId(
            historyPosition.closeOrigin
        )

        openConversionText.value = formatOrDash(historyPosition.openConversion)
        // For example, a position in USD on an EUR account gives "USD/EUR"; currencyPairText below
        // carries the same string.
        currencyPair.value = "${historyPosition.currency}/${account.currency}"
        // compareTo is used because BigDecimal.equals also compares scale, so 1.00 would not equal
        // ONE. For example, an STC position with openConversion 1.0000 hides the rate and one with
        // 1.0850 shows it; other asset classes always hide it.
        stcRateVisible.value = historyPosition.assetClass == AssetClass.STC &&
            historyPosition.openConversion.compareTo(BigDecimal.ONE) != 0

        closeConversionText.value = formatOrDash(historyPosition.closeConversion)
        currencyPairText.value = "${historyPosition.currency}/${account.currency}"
        // Applies the same test as stcRateVisible to the close conversion, so the two flags can
        // differ when the rate changed between open and close.
        showStcWarning.value = historyPosition.assetClass == AssetClass.STC &&
            historyPosition.closeConversion.compareTo(BigDecimal.ONE) != 0

        sourceText.value = historyPosition.source.toLabel(stringFormatter)
    }

    override fun setHistoryPositionId(historyPositionId: String) {
        this.historyPositionId = historyPositionId
    }

    /**
     * postValue lets the Back event be emitted from any thread, and the analytics call is made
     * after navigation is requested.
     */
    override fun onBackClick() {
        navigationEvent.postValue(Back)
        backButtonAnalytics.trackBackClick()
    }

    /**
     * Requires setHistoryPositionId first. The position Single is flatMapped into the account
     * lookup, and bindDetails runs with the combined result only after both succeed.
     */
    override fun loadHistoryPosition() {
        historyPositionsRepository.getHistoryPositionById(historyPositionId)
            .flatMap(::getAccountAndInstrument)
            .subscribeOnBackground {
                bindDetails(it)
            }
    }
}
