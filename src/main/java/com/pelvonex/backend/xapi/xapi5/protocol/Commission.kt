/*
 * Converts a commission message into a value holding the commission amount and its promotion
 * details, decoding each amount with fromCompressedToBigDecimal.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation
import java.math.BigDecimal

data class Commission(
    val value: BigDecimal,
    val hasPromotion: Boolean,
    val promotionType: Int,
    val promotionCap: BigDecimal,
    val nominalValuePromotionLeft: BigDecimal
) {
    companion object {
        /**
         * The promotion fields are read even when hasPromotion is false, and protobuf then
         * supplies the default promotion instance, so promotionType, promotionCap and
         * nominalValuePromotionLeft are only meaningful when hasPromotion is true.
         */
        fun fromProto(protoMessage: Xstation.XCommission) = Commission(
            value = protoMessage.value.fromCompressedToBigDecimal(),
            hasPromotion = protoMessage.hasPromotion(),
            promotionType = protoMessage.promotion.promotionType,
            promotionCap = protoMessage.promotion.promotionCap.fromCompressedToBigDecimal(),
            nominalValuePromotionLeft = protoMessage.promotion.nominalValuePromotionLeft.fromCompressedToBigDecimal()
        )
    }
}
