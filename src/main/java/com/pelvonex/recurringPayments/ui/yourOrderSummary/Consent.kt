/*
 * Consent state for the order summary: none needed, already given, or a list of KID consent items
 * to present.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface Consent {
    data object None : Consent
    data object AlreadyGiven : Consent
    data class KID(val consents: ImmutableList<KidConsentItem>) : Consent
}
