/*
 * Immutable holder of the two display strings FreeFunds shows, with one shared blank instance in
 * empty.
 */
package com.pelvonex.portfolio.ui.common.funds

import androidx.compose.runtime.Immutable

@Immutable
data class FreeFundsState(
    val value: String,
    val currency: String,
) {
    companion object {
        val empty = FreeFundsState("", "")
    }
}
