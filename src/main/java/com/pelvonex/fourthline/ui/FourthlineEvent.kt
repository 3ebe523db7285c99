/*
 * Sealed set of three singleton click events, which lets a `when` over them be checked for
 * completeness, for the MVI event contract.
 */
package com.pelvonex.fourthline.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineEvent : MviEvent {
    data object BankAccountVerificationClick : FourthlineEvent
    data object IdentityVerificationClick : FourthlineEvent
    data object QualifiedElectronicSignatureClick : FourthlineEvent
}
