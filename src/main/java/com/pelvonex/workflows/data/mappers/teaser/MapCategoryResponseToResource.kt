/*
 * Chooses the drawable used as a teaser's category icon; XSELL and SELL_TO_CORE_OFFER share one
 * drawable, and any unlisted category gets the fallback.
 */
package com.pelvonex.workflows.data.mappers.teaser

import com.pelvonex.backend.informationpanel.response.teaser.CategoryResponse
import com.pelvonex.designsystem.profit.R
import javax.inject.Inject

class MapCategoryResponseToResource @Inject constructor() {
    fun toDrawable(response: CategoryResponse): Int = when (response) {
        CategoryResponse.ACTIVATION -> R.drawable.rk
        CategoryResponse.XSELL -> R.drawable.qk
        CategoryResponse.NEW_OFFER -> R.drawable.uk
        CategoryResponse.SELL_TO_CORE_OFFER -> R.drawable.qk
        else -> R.drawable.ok
    }
}
