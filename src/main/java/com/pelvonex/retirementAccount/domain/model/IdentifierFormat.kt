package com.pelvonex.retirementAccount.domain.model

/**
 * How a beneficiary's identification number is written.
 */
sealed interface IdentifierFormat {

  data class FixedNumberOfDigitsFormat(
    val fixedNumberOfDigits: Int
  ) : IdentifierFormat
}
