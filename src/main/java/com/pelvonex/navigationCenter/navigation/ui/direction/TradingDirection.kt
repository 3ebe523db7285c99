/*
 * A data-class direction to action R.id.R that can name a starting page, so two directions with
 * equal pages are equal.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

import kotlinx.parcelize.Parcelize

data class TradingDirection(val page: Page? = null) : NavDirections {
    override val actionId: Int = R.id.R
    /**
     * When page is null the bundle stays empty; otherwise the enum is stored as a Parcelable under
     * the key "page".
     */
    override val arguments: Bundle = Bundle().apply {
        page?.let { putParcelable("page", it) }
    }

    /**
     * Parcelize lets the enum be written into the bundle.
     */
    @Parcelize
    enum class Page : Parcelable {
        HOT_INSTRUMENTS,
        NEWS,
        SOCIAL
    }
}
