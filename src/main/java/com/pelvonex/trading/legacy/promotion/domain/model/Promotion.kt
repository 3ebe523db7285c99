/*
 * Models a trading promotion as either a zero-commission offer, which carries its cap and
 * remaining nominal value, or Invalid. The create method maps a raw flag and a type code to one of
 * these two.
 */
package com.pelvonex.trading.legacy.promotion.domain.model

import java.math.BigDecimal

sealed class Promotion {

    object Invalid : Promotion()

    data class ZeroCommission(val promotionCap: BigDecimal, val nominalValuePromotionLeft: BigDecimal) : Promotion()

    companion object {
        fun create(
            hasPromotion: Boolean,
            promotionTypeValue: Int,
            promotionCap: BigDecimal,
            nominalValuePromotionLeft: BigDecimal
        ): Promotion {
            return if (hasPromotion) {
                // type 0 is the zero-commission promotion
                if (promotionTypeValue == 0) {
                    ZeroCommission(promotionCap, nominalValuePromotionLeft)
                } else {
                    // Any other type code is treated the same as having no promotion.
                    Invalid
                }
            } else {
                Invalid
            }
        }
    }
}
