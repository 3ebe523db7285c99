/*
 * Builds the two navigation actions the view model emits, next and close, and neither takes
 * arguments. The private constructor leaves the companion as the only entry point.
 */
package com.pelvonex.fourthline.ui.statuses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

internal class FourthlineBankAccountVerifiedFragmentDirections private constructor() {
    companion object {
        fun navigateToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_bank_account_verified_next)
        fun navigateToClose(): NavDirections = ActionOnlyNavDirections(R.id.action_bank_account_verified_close)
    }
}
