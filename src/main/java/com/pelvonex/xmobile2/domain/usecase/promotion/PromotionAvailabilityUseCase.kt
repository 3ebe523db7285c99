/*
 * Decides whether a promotion applies to an instrument by checking the publisher flag, the
 * promotion type and the asset class together.
 */
package com.pelvonex.xmobile2.domain.usecase.promotion

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import com.pelvonex.utils.buildConfig.domain.model.Publisher

object PromotionAvailabilityUseCase: IPromotionAvailabilityUseCase {
    /**
     * Gives true only when Publisher.XOH is inactive, the promotion is ZeroCommission and the
     * asset class is cash. The first failing check returns false.
     */
    fun isPromotionAvailable(
        assetClass: AssetClass,
        promotion: Promotion
    ): Boolean =
        !Publisher.XOH.isActive &&
        promotion is Promotion.ZeroCommission &&
        assetClass.isCash()
}
