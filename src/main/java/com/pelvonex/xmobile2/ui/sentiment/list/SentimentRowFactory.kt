/*
 * Turns a sentiment record, paired with its optional daily price change, into a SentimentRow.
 * createRow formats the percentages and hands the colour and progress choices to private helpers.
 * The side helper colours only the column matching the side named in the data. The progress
 * helpers fill at most one bar. The price colour depends on whether the session type counts as
 * trading. Logo and session styling come from the injected use cases and the session-type
 * extensions.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

import androidx.annotation.AttrRes
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.browseview.ui.ext.sessionTypeAlpha
import com.pelvonex.browseview.ui.ext.sessionTypeAttr
import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.browseview.ui.SentimentDataWithPriceChange
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.sentiment.domain.model.SentimentData
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.utils.extensions.formatPercent
import com.pelvonex.xui.extensions.getProfitColorAttr
import javax.inject.Inject

class SentimentRowFactory @Inject constructor(
  private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
  private val logoUseCase: IInstrumentLogoUseCase,
  private val sessionTypeUseCase: ISessionTypeUseCase,
) {

  /**
   * isAddedToGroup only picks the add or added icon, and every other field comes from the data. A
   * null dailyChange still yields a row, with priceChange text taken from the
   * formatPercentOrDefault fallback, and logoUrl becomes empty when the use case returns null.
   */
  fun createRow(data: SentimentDataWithPriceChange, isAddedToGroup: Boolean): SentimentRow {
    val sentiment = data.sentimentData
    val priceChange = data.dailyChange

    return SentimentRow(
      sentiment.instrumentId,
      sentiment.instrumentName,
      sentiment.instrumentFriendlyName,
      isBuyersSide = sentiment.side == SentimentSide.BUYERS,
      buyersPercentage = sentiment.buyersPercent.formatPercent(),
      sellersPercentage = sentiment.sellersPercent.formatPercent(),
      buyersPercentageColor = resolveSideColor(sentiment.side, SentimentSide.BUYERS),
      sellersPercentageColor = resolveSideColor(sentiment.side, SentimentSide.SELLERS),
      priceChange = priceChange?.rateInfoPriceChangeDaily.formatPercentOrDefault(bigDecimalTranslationUseCase),
      priceChangeColor = resolvePriceChangeColor(priceChange, sentiment),
      logoUrl = logoUseCase.getLogoUrl(sentiment.instrumentName).orEmpty(),
      buyersProgress = calculateBuyersProgress(sentiment),
      sellersProgress = calculateSellersProgress(sentiment),
      addToGroupIcon = if (isAddedToGroup) com.pelvonex.xui.R.drawable.ic_added_to_group else com.pelvonex.xui.R.drawable.ic_add_to_group,
      nameColorAttr = sentiment.sessionType.sessionTypeAttr(),
      opacity = sentiment.sessionType.sessionTypeAlpha()
    )
  }

  private fun resolvePriceChangeColor(dailyChange: PriceChangeData?, sentimentData: SentimentData): Int {
    // During a trading session the price change is always neutralColor. Outside one, the colour is
    // the profit attribute derived from the daily change, which receives null when no change data
    // exists.
    return if (sessionTypeUseCase.isTradingSession(sentimentData.sessionType)) {
      R.attr.neutralColor
    } else {
      dailyChange?.rateInfoPriceChangeDaily.getProfitColorAttr()
    }
  }

  @AttrRes
  private fun resolveSideColor(currentSide: SentimentSide, side: SentimentSide): Int =
    if (currentSide != side) {
      R.attr.neutralColor
    } else when (currentSide) {
      SentimentSide.BUYERS -> R.attr.buyersColor
      SentimentSide.SELLERS -> R.attr.sellersColor
    }

  private fun calculateBuyersProgress(sentimentData: SentimentData): Int =
    if (sentimentData.buyersPercent >= sentimentData.sellersPercent)
      sentimentData.buyersPercent.toInt()
    else 0

  private fun calculateSellersProgress(sentimentData: SentimentData): Int =
    if (sentimentData.buyersPercent < sentimentData.sellersPercent)
      sentimentData.sellersPercent.toInt()
    else 0

}
