/*
 * Maps an account type to the texts of the closure confirmation screen. Each type picks its own
 * title, description and button strings, and the string formatter resolves them.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class MapToAccountClosureCongratulationsState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {
    fun map(retirementAccountType: RetirementAccountType): AccountClosureCongratulationsState {
        // Used as an expression without an else, so the when must cover every
        // RetirementAccountType value. Adding a value stops this from compiling until it gets its
        // own branch and strings.
        return when(retirementAccountType) {
            RetirementAccountType.IKE -> AccountClosureCongratulationsState(
                title = stringFormatter.getString(R.string.ike_closure_congratulations_title),
                description = stringFormatter.getString(R.string.ike_closure_congratulations_description),
                buttonText = stringFormatter.getString(R.string.ike_closure_congratulations_button)
            )

            RetirementAccountType.ISA -> AccountClosureCongratulationsState(
                title = stringFormatter.getString(R.string.isa_closure_congratulations_title),
                description = stringFormatter.getString(R.string.isa_closure_congratulations_description),
                buttonText = stringFormatter.getString(R.string.isa_closure_congratulations_button)
            )
        }
    }
}
