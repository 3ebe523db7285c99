/*
 * Models one home tile: its product type plus a details state that is loading, a promotion, or
 * loaded data.
 */
package com.pelvonex.home.domain.model

import com.pelvonex.homeCommon.domain.model.PromotionState
import java.math.BigDecimal

data class Tile(
    val type: ProductType,
    val details: Details,
) {
    sealed class Details {
        data object Loading : Details()

        data class Promotion(
            val state: PromotionState,
        ) : Details()

        /**
         * count is stored separately and is not derived from items here.
         */
        data class Data(
            val items: List<Item>,
            val count: Int,
            val value: BigDecimal,
            val profit: BigDecimal?,
            val account: Account?,
        ) : Details()
    }
}
