/*
 * Holds a commission amount together with its promotion, and converts the backend protocol object
 * into that form.
 */
package com.pelvonex.trading.legacy.commission.domain.model

import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import java.math.BigDecimal

data class Commission(
    val value: BigDecimal,
    val promotion: Promotion,
) {
    companion object {
        /**
         * Copies the protocol value unchanged and passes the four promotion fields, in this order,
         * to Promotion.create to build the Promotion.
         */
        fun fromProtocol(commission: com.pelvonex.backend.xapi.xapi5.protocol.Commission) = Commission(
            commission.value,
            Promotion.create(
                commission.hasPromotion,
                commission.promotionType,
                commission.promotionCap,
                commission.nominalValuePromotionLeft,
            )
        )
    }
}
