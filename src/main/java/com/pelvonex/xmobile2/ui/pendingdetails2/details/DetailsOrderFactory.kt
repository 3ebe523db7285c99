/*
 * Each DetailsOrderFactory subtype is one row of the order details list. toDetailsItem pairs the
 * subtype's title resource with a value string that formatValue picks from OrderExtendedDetails.
 * Open origin is the only row that needs the translation use case.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.pending.ValueData
import com.pelvonex.utils.extensions.decorate
import com.pelvonex.utils.formatDotDateTimeSeconds
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem

/**
 * titleRes comes from each subclass constructor and is passed unchanged into DetailsItem.
 */
internal sealed class DetailsOrderFactory(private val titleRes: Int) {
    private fun formatValue(
        state: IOrderDetailsCalculator.OrderExtendedDetails,
        tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase
    ): String {
        // This when covers every sealed subtype, so a new subtype will not compile until it gets a
        // branch here.
        return when (this) {
            MarketPriceFactory -> state.marketPrice.toPlainString()
            OpenTime -> state.openTime.formatDotDateTimeSeconds
            Expiration ->
                state.expiration?.formatDotDateTimeSeconds ?: PLACEHOLDER
            Margin -> formatValueData(state.margin)
            OrderId -> "${state.orderId}"
            Comment -> state.comment.orEmpty()
            OrderValue -> formatValueData(state.orderValue)
            OpenOrigin -> tradeOriginTranslationUseCase.getLabel(state.openOrigin)
        }
    }

    /**
     * Shared by Margin and OrderValue, this turns a null or zero amount into PLACEHOLDER. Because
     * isNullOrZero returned false, the value is non-null, so the !! below holds, and approximate
     * values pass ≈ to decorate.
     */
    private fun formatValueData(valueData: ValueData): String {
        return if (!valueData.value.isNullOrZero()) {
            decorate(valueData.value!!.formatKeepingZeros(), if (valueData.isApprox) "≈" else null)
        } else {
            PLACEHOLDER
        }
    }

    fun toDetailsItem(
        state: IOrderDetailsCalculator.OrderExtendedDetails,
        tradeOriginTranslationUseCase: ITradeOriginTranslationUseCase
    ) = DetailsItem(this, titleRes, formatValue(state, tradeOriginTranslationUseCase))

}
