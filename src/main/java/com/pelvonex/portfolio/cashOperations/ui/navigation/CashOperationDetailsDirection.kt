/*
 * Navigation target for operation details that passes an empty Bundle, so nothing about the chosen
 * operation travels through navigation arguments.
 */
package com.pelvonex.portfolio.cashOperations.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.cashOperations.R

data object CashOperationDetailsDirection : NavDirections {
    override val arguments: Bundle = bundleOf()
    override val actionId: Int = R.id.cashOperationsToCashOperationDetails
}
