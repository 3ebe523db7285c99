/*
 * Argument-free navigation target, so every navigation with it uses the same action id and an
 * empty Bundle.
 */
package com.pelvonex.portfolio.cashOperations.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.cashOperations.R

data object CashOperationsSourceFiltersDirection : NavDirections {
    override val actionId: Int = R.id.b
    override val arguments: Bundle = bundleOf()
}
