/*
 * Lists the price change periods, each tied to its label string resource. create picks the field
 * of PriceChangeData that matches the period. It then builds a display item from the localized
 * label, the formatted percent text and a color taken from the session type. The color depends
 * only on the session type, never on the sign of the change.
 */
package com.pelvonex.xmobile2.ui.pricechange

import androidx.annotation.StringRes
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.ui.ext.sessionTypeAttr
import java.math.BigDecimal

enum class PriceChangePeriod(
    @StringRes val period: Int
) {
    DAILY(R.string.price_change_daily),
    WEEKLY(R.string.price_change_weekly),
    MONTHLY(R.string.price_change_monthly),
    THREE_MONTHLY(R.string.price_change_three_months),
    SIX_MONTHLY(R.string.price_change_six_months),
    YEARLY(R.string.price_change_yearly);

    /**
     * The receiver may be null and is passed unchanged to formatPercentOrDefault,
     * which produces the change text.
     */
    private fun BigDecimal?.toPriceItem(
        sessionType: SessionType,
        stringFormatter: IStringFormatter,
        bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
    ): PriceChangeItem =
        PriceChangeItem(
            period = stringFormatter.getString(period),
            change = formatPercentOrDefault(bigDecimalTranslationUseCase),
            changeColor = sessionType.sessionTypeAttr()
        )

    /**
     * The when is used as an expression over the enum, so it must cover every case. A new constant
     * fails to compile until it gets a branch here.
     */
    fun create(
        priceChangeData: PriceChangeData?,
        sessionType: SessionType,
        stringFormatter: IStringFormatter,
        bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
    ): PriceChangeItem =
        when (this) {
            // If priceChangeData is null, every branch yields null. An item is still built, so
            // each period keeps its row.
            DAILY -> priceChangeData?.rateInfoPriceChangeDaily
            WEEKLY -> priceChangeData?.rateInfoPriceChangeWeekly
            MONTHLY -> priceChangeData?.rateInfoPriceChangeMonthly
            THREE_MONTHLY -> priceChangeData?.rateInfoPriceChange3Monthly
            SIX_MONTHLY -> priceChangeData?.rateInfoPriceChange6Monthly
            YEARLY -> priceChangeData?.rateInfoPriceChangeYearly
        }.toPriceItem(sessionType, stringFormatter, bigDecimalTranslationUseCase)
}
