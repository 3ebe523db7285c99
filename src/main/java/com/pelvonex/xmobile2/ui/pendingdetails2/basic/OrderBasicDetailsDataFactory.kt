/*
 * Builds the display data for the basic order details block from calculator basic details. The
 * order side picks the background drawable and a theme colour attribute, the operation-code
 * translator gives the type label, and the volume is formatted with trailing zeros removed,
 * prefixed with an approximation sign for orders placed by value. The price text depends on the
 * transaction type: market orders get a localized string, other orders the pending price with its
 * zeros kept. The result is an OrderBasicDetailsData for OrderBasicDetailsView.bind.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.basic

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase
import com.pelvonex.utils.extensions.decorate
import com.pelvonex.xui.R

object OrderBasicDetailsDataFactory {
    fun createData(
        basicDetails: IOrderDetailsCalculator.OrderBasicDetails,
        stringFormatter: IStringFormatter,
        operationCodeTranslationUseCase: IOperationCodeTranslationUseCase
    ): OrderBasicDetailsData {
        // Only BUY gets the first drawable; SELL and any other side fall through to else.
        val typeBackground = when (basicDetails.type.side) {
            Side.BUY -> R.drawable.l0
            else -> R.drawable.m0
        }

        val typeText = operationCodeTranslationUseCase.translate(basicDetails.type)

        // This is a theme attribute id, not a colour value; the view resolves it against its theme
        // when binding.
        val typeColor = when (basicDetails.type.side) {
            Side.BUY -> com.pelvonex.designsystem.profit.R.attr.g1
            else -> com.pelvonex.designsystem.profit.R.attr.R4
        }

        // Orders placed by value show their lot count as approximate, so the sign is added only
        // then and the prefix is null otherwise.
        val approximationPrefix = if (basicDetails.isOrderForValue) APPROXIMATION_SIGN else null
        val lotsText = decorate(basicDetails.volume.formatRemovingZeros(removeTrailingZero = true), approximationPrefix)

        return OrderBasicDetailsData(
            typeBackground = typeBackground,
            typeText = typeText,
            typeColor = typeColor,
            lotsText = lotsText,
            openPrice = if (basicDetails.type.transactionType.isMarket) {
                stringFormatter.getString(com.pelvonex.localizations.R.string.sz)
            } else {
                basicDetails.pendingPrice.formatKeepingZeros()
            }
        )
    }

    private const val APPROXIMATION_SIGN: String = "≈"
}
