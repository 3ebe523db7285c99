/*
 * Navigation target for the filters screen that takes its action id from the navigationCenter
 * resources and passes myTradesOnly as a Boolean argument.
 */
package com.pelvonex.portfolio.cashOperations.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

data class CashOperationsFiltersDirection(private val myTradesOnly: Boolean) : NavDirections {
    override val actionId: Int = R.id.h
    override val arguments: Bundle = bundleOf("myTradesOnly" to myTradesOnly)
}
