/*
 * Parcelable beneficiary record whose defaults give an empty draft identified by number, plus an
 * extension that formats a birth date for display.
 */
package com.pelvonex.retirementAccount.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Beneficiary(
    val beneficiaryId: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.IdentifierNumber(),
    val allocationPercent: Int? = null,
): Parcelable

// Formats a yyyyMMdd birth date as MM/dd/yyyy; empty when not identified by birth date or malformed
fun Beneficiary.formatBirthDate(): String = when (val method = beneficiaryIdentificationMethod) {
    is BeneficiaryIdentificationMethod.BirthDate -> method.birthDate.let { birthDate ->
        if (birthDate.length != 8) {
            return@let ""
        }
        // Only the length is checked, not the characters. For example, 19850412 splits into 1985,
        // 04 and 12 and becomes 04/12/1985.
        val year = birthDate.substring(0, 4)
        val month = birthDate.substring(4, 6)
        val day = birthDate.substring(6, 8)
        return@let "$month/$day/$year"
    }
    else -> null
} ?: ""
