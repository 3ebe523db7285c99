/*
 * Holds beneficiary limits and an identifier format, and checks input against them. A beneficiary
 * count must stay under the maximum. An identification passes either by a number matching the
 * format or by a non-blank birth date.
 */
package com.pelvonex.retirementAccount.domain.model

import java.lang.Character

data class Configuration(
  private val identifierFormat: IdentifierFormat,
  val maxBeneficiaryCount: Int,
  val minAllocationPercent: Int
) {

  /**
   * The comparison is strict: with a maximum of 3, a count of 2 passes and a count of 3 fails.
   */
  fun isBelowMaxBeneficiaryCount(count: Int): Boolean = count < maxBeneficiaryCount

  fun isValidBeneficiaryIdentification(
    beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod
  ): Boolean = when (beneficiaryIdentificationMethod) {
    is BeneficiaryIdentificationMethod.IdentifierNumber -> {
      isValidFixedLengthNumber(beneficiaryIdentificationMethod.number)
    }
    is BeneficiaryIdentificationMethod.BirthDate -> {
      beneficiaryIdentificationMethod.birthDate.isNotBlank()
    }
  }

  private fun isValidFixedLengthNumber(number: String): Boolean =
    when (identifierFormat) {
      is IdentifierFormat.FixedNumberOfDigitsFormat -> {
        // The length must equal the configured digit count exactly and every character must be a
        // digit, so with 11 configured, a 10-digit string or one containing a letter fails.
        number.length == identifierFormat.fixedNumberOfDigits &&
            number.all(Character::isDigit) &&
            number.isNotBlank()
      }
    }
}
