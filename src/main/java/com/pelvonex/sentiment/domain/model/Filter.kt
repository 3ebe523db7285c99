/*
 * Sealed set of filter choices: top sentiments, custom, or an explicit asset-class list compared
 * by content.
 */
package com.pelvonex.sentiment.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass

sealed class Filter {
    object TopSentiments: Filter() {
        override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
    }
    /**
     * Custom holds no state, so comparing by class makes every instance equal.
     */
    class Custom: Filter() {
        override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
    }
    data class AssetClasses(val assetClasses: List<AssetClass>): Filter()

    companion object
}
