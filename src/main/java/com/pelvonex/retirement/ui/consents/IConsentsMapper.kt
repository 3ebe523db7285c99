/*
 * Declares the two mapping steps for the consents state: build the text-filled initial state, then
 * fill in the loaded consents.
 */
package com.pelvonex.retirement.ui.consents

import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal interface IConsentsMapper {
    fun getInitialState(retirementAccountType: RetirementAccountType): ConsentsState

    fun applyConsents(
        accountConsents: AccountConsents,
        actualState: ConsentsState,
    ): ConsentsState
}
