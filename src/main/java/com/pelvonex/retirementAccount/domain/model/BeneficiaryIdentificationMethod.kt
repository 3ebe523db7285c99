/*
 * Sealed Parcelable choice of how a beneficiary is identified: by an identifier number or by a
 * birth date string.
 */
package com.pelvonex.retirementAccount.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BeneficiaryIdentificationMethod: Parcelable {

    @Parcelize
    data class IdentifierNumber(
        val number: String = ""
    ): BeneficiaryIdentificationMethod

    @Parcelize
    data class BirthDate(
        val birthDate: String = "",
    ): BeneficiaryIdentificationMethod
}
