/*
 * A single shared direction to action R.id.i whose bundle is empty because this direction passes
 * no arguments.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

object CashStocksSummaryDirection : NavDirections {
    override val actionId: Int = R.id.i
    override val arguments: Bundle = bundleOf()
}
