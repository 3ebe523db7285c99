/*
 * Turns sentiment data plus an optional daily price change into a SentimentItem for the sentiments
 * list. Only the leading side gets a progress value. Both percentages are formatted as text.
 * Colours are theme attributes: one picked by the leading side, the other from the profit colour
 * helper applied to the daily change. The logo URL is looked up by instrument name, and a missing
 * URL becomes an empty string.
 */
package com.pelvonex.browseview.ui.mapper

import androidx.annotation.AttrRes
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.browseview.ui.SentimentDataWithPriceChange
import com.pelvonex.browseview.ui.adapter.sentiments.SentimentItem
import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.sentiment.domain.model.SentimentData
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.utils.extensions.formatPercent
import com.pelvonex.xui.extensions.getProfitColorAttr
import javax.inject.Inject

class SentimentMapper @Inject constructor(
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    private val logoUseCase: IInstrumentLogoUseCase,
) {

    /**
     * dailyChange and legacyId may be null. A missing change is passed as null to both the percent
     * formatter and the colour helper. A missing legacyId gives an empty legacyIds list, and a
     * present one becomes a single string entry.
     */
    fun mapToItem(sentiment: SentimentDataWithPriceChange): SentimentItem = with(sentiment) {
        SentimentItem(
            buyersProgress = sentimentData.buyerVolume(),
            sellersProgress = sentimentData.sellerVolume(),
            isBuyersSide = sentimentData.side == SentimentSide.BUYERS,
            buyersPercentage = sentimentData.buyersPercent.formatPercent(),
            sellersPercentage = sentimentData.sellersPercent.formatPercent(),
            buyersPercentageColor = sentimentData.side.sideColorAttr(side = SentimentSide.BUYERS),
            sellersPercentageColor = sentimentData.side.sideColorAttr(side = SentimentSide.SELLERS),
            priceChange = dailyChange?.rateInfoPriceChangeDaily.formatPercentOrDefault(
                bigDecimalTranslationUseCase = bigDecimalTranslationUseCase
            ),
            priceChangeColor = dailyChange?.rateInfoPriceChangeDaily.getProfitColorAttr(),
            friendlyName = sentimentData.instrumentFriendlyName,
            ticker = sentimentData.instrumentName,
            analyticsParameters = mutableMapOf(),
            logoUrl = logoUseCase.getLogoUrl(sentimentData.instrumentName).orEmpty(),
            ids = listOf(sentimentData.instrumentId),
            legacyIds = legacyId?.let { listOf(it.toString()) } ?: emptyList()
        )
    }

    /**
     * Ties go to buyers. With 50 and 50, the buyers bar is 50 and sellers gets 0. With 40 and 60,
     * buyers gets 0. toInt discards any fraction.
     */
    private fun SentimentData.buyerVolume() = if (buyersPercent >= sellersPercent) buyersPercent.toInt() else 0

    /**
     * The strict less-than mirrors buyerVolume, so at most one of the two bars is non-zero.
     */
    private fun SentimentData.sellerVolume() = if (buyersPercent < sellersPercent) sellersPercent.toInt() else 0

    /**
     * Colours the percentage for the given side. A side that is not the sentiment's own side gets
     * Q2. The leading side gets g1 for buyers and R4 for sellers.
     */
    @AttrRes
    private fun SentimentSide.sideColorAttr(side: SentimentSide) =
        when {
            this != side -> R.attr.Q2
            this == SentimentSide.BUYERS -> R.attr.g1
            else -> R.attr.R4
        }
}
