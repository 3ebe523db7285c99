/*
 * Describes an instrument's short-selling, order, swap, commission, expiry and promotion terms,
 * built from an XInstrumentInfo message by fromProto. Plain numbers, flags and strings are copied
 * as they are, while every swap, commission and promotion amount passes through
 * fromCompressedToBigDecimal to become a BigDecimal.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation
import java.math.BigDecimal

data class InstrumentInfo(
    val shortSelling: Boolean,
    val minOrderValue: Int,
    val exchangeCode: String,
    val shortSwapModification: BigDecimal,
    val longSwapModification: BigDecimal,
    val commissionType: String,
    val commissionValue: BigDecimal,
    val commissionCurrency: String,
    val commissionMinValue: BigDecimal,
    val expiryDays: Int,
    val hasPromotion: Boolean,
    val promotionType: Int,
    val promotionCap: BigDecimal,
    val nominalValuePromotionLeft: BigDecimal
) {
    companion object {
        /**
         * hasPromotion records whether the promotion message is set; when it is not, protobuf
         * returns a default promotion message, so the three promotion fields still get values and
         * only hasPromotion tells a real promotion from those defaults.
         */
        fun fromProto(protoMessage: Xstation.XInstrumentInfo) =
            InstrumentInfo(
                shortSelling = protoMessage.shortSelling,
                minOrderValue = protoMessage.minOrderValue,
                exchangeCode = protoMessage.exchangeCode,
                shortSwapModification = protoMessage.shortSwapModification.fromCompressedToBigDecimal(),
                longSwapModification = protoMessage.longSwapModification.fromCompressedToBigDecimal(),
                commissionType = protoMessage.commissionType,
                commissionValue = protoMessage.commissionValue.fromCompressedToBigDecimal(),
                commissionCurrency = protoMessage.commissionCurrency,
                commissionMinValue = protoMessage.commissionMinValue.fromCompressedToBigDecimal(),
                expiryDays = protoMessage.expiryDays,
                hasPromotion = protoMessage.hasPromotion(),
                promotionType = protoMessage.promotion.promotionType,
                promotionCap = protoMessage.promotion.promotionCap.fromCompressedToBigDecimal(),
                nominalValuePromotionLeft = protoMessage.promotion.nominalValuePromotionLeft.fromCompressedToBigDecimal()
            )
    }
}
