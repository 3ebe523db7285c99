/*
 * Gives the sheet's single navigation action as a direction with no arguments; the private
 * constructor leaves only the companion factory.
 */
package com.pelvonex.recurringPayments.ui.yourCardIsUnderVerification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.recurringPayments.R

class YourCardIsUnderVerificationBottomSheetDirections private constructor() {

    companion object {
        fun createNavDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.b)
        }
    }
}
