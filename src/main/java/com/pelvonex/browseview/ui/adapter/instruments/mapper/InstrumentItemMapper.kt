/*
 * Turns domain instruments and news into row models for the browse lists. createInstrumentItem
 * chooses the row class from the AdapterType and fills the shared fields the same way in every
 * case. Price, daily-change text and color are added only for the kinds that show them. Missing
 * details become empty strings, empty lists or the M color attribute instead of null, and percent
 * formatting is delegated to the injected translation use case.
 */
package com.pelvonex.browseview.ui.adapter.instruments.mapper

import androidx.annotation.AttrRes
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isNonNegative
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrumentDetails
import com.pelvonex.browseview.domain.model.instrument.BrowseItemDetails
import com.pelvonex.browseview.domain.model.news.BrowseNews
import com.pelvonex.browseview.ui.adapter.instruments.HorizontalDescriptionInstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.HorizontalInstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.VerticalInstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.news.NewsItem
import com.pelvonex.designsystem.profit.R
import com.pelvonex.utils.extensions.isMostlyRtl
import java.math.BigDecimal
import javax.inject.Inject

class InstrumentItemMapper @Inject constructor(
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
) {

    /**
     * Returns an empty string when the details or their mid price are missing. Otherwise it joins
     * the price's string form and the currency with one space, so a price of 12.50 in USD gives
     * "12.50 USD".
     */
    private fun formatPriceWithCurrency(details: BrowseInstrumentDetails?): String {
        val price = details?.midPrice
        if (details == null || price == null) return ""

        return "$price ${details.midPriceCurrency}"
    }

    /**
     * Prefers the friendly name from the nested details and falls back to the ticker when the
     * details or the name are null. Both instruments and news go through this method.
     */
    private fun resolveName(details: BrowseItemDetails): String {
        return details.details?.friendlyName ?: details.ticker
    }

    @AttrRes
    private fun colorAttrFor(value: BigDecimal): Int {
        return when {
            value.isNonNegative() -> R.attr.g1
            value.isNegative() -> R.attr.R4
            else -> R.attr.M
        }
    }

    /**
     * Every branch copies analyticsParameters into a new mutable map, so a row can change its own
     * map without touching the domain instrument. Every branch also turns instrument ids into
     * strings, with an empty list when details are absent.
     */
    fun createInstrumentItem(
        adapterType: AdapterType,
        instrument: BrowseInstrument,
        isDescriptionVisible: Boolean
    ): InstrumentItem {
        val ticker = instrument.ticker
        val name = resolveName(instrument)
        val icon = instrument.details?.logoUrl ?: ""
        val description = instrument.details?.instrumentDescription ?: ""
        val legacyIds = instrument.details?.legacyInstrumentIds ?: emptyList()

        return when (adapterType) {
            // A null daily change is still passed to formatPercentOrDefault, which then supplies
            // the default text, while the color falls back to M.
            AdapterType.Horizontal ->
                HorizontalInstrumentItem(
                    ticker = ticker,
                    friendlyName = name,
                    logoUrl = icon,
                    description = description,
                    legacyIds = legacyIds,
                    shouldDisplayDescription = isDescriptionVisible,
                    analyticsParameters = instrument.analyticsParameters.toMutableMap(),
                    dailyChangeText = instrument.details?.dailyChange.formatPercentOrDefault(
                        bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
                    ),
                    dailyChangeColorAttr = instrument.details?.dailyChange?.let { colorAttrFor(it) } ?: R.attr.M,
                    priceText = formatPriceWithCurrency(instrument.details),
                    ids = instrument.details?.instrumentIds?.map { it.toString() } ?: emptyList()
                )

            // Built the same way as Horizontal, with the teaser added; a missing teaser becomes an
            // empty string.
            AdapterType.HorizontalDescription ->
                HorizontalDescriptionInstrumentItem(
                    ticker = ticker,
                    friendlyName = name,
                    logoUrl = icon,
                    description = description,
                    legacyIds = legacyIds,
                    shouldDisplayDescription = isDescriptionVisible,
                    analyticsParameters = instrument.analyticsParameters.toMutableMap(),
                    dailyChangeText = instrument.details?.dailyChange.formatPercentOrDefault(
                        bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
                    ),
                    dailyChangeColorAttr = instrument.details?.dailyChange?.let { colorAttrFor(it) } ?: R.attr.M,
                    priceText = formatPriceWithCurrency(instrument.details),
                    teaser = instrument.teaser ?: "",
                    ids = instrument.details?.instrumentIds?.map { it.toString() } ?: emptyList()
                )

            // Vertical rows carry no price and no daily-change fields.
            AdapterType.Vertical ->
                VerticalInstrumentItem(
                    ticker = ticker,
                    friendlyName = name,
                    logoUrl = icon,
                    description = description,
                    legacyIds = legacyIds,
                    shouldDisplayDescription = isDescriptionVisible,
                    analyticsParameters = instrument.analyticsParameters.toMutableMap(),
                    ids = instrument.details?.instrumentIds?.map { it.toString() } ?: emptyList()
                )

            // Daily movers reuse HorizontalInstrumentItem with the daily change but without
            // priceText, so that field keeps whatever default the class gives it.
            AdapterType.TwoVerticalLists ->
                HorizontalInstrumentItem(
                    ticker = ticker,
                    friendlyName = name,
                    logoUrl = icon,
                    description = description,
                    legacyIds = legacyIds,
                    shouldDisplayDescription = isDescriptionVisible,
                    analyticsParameters = instrument.analyticsParameters.toMutableMap(),
                    dailyChangeText = instrument.details?.dailyChange.formatPercentOrDefault(
                        bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
                    ),
                    dailyChangeColorAttr = instrument.details?.dailyChange?.let { colorAttrFor(it) } ?: R.attr.M,
                    ids = instrument.details?.instrumentIds?.map { it.toString() } ?: emptyList()
                )
        }
    }

    /**
     * Unlike the instrument rows, a null details or null daily change here gives an empty change
     * text and not formatPercentOrDefault's default, because the safe calls skip formatting
     * entirely. isTopicShowing is set from whether the title is mostly right-to-left.
     */
    fun createNewsItem(news: BrowseNews): NewsItem {
        return NewsItem(
            title = news.title,
            instrumentCode = news.ticker,
            name = resolveName(news),
            newsId = news.cmsKey,
            imageUrl = news.imageUrl,
            analyticsParameters = news.analyticsParameters.toMutableMap(),
            isTopicShowing = news.title.isMostlyRtl(),
            priceText = formatPriceWithCurrency(news.details),
            dailyChangeText = news.details?.let  { details ->
                details.dailyChange?.formatPercentOrDefault(
                    bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
                )
            } ?: "",
            dailyChangeColorAttr = news.details?.dailyChange?.let { colorAttrFor(it) } ?: R.attr.M
        )
    }
}
