/*
 * Enumerates the two retirement account type constants.
 */
package com.pelvonex.retirementAccount.domain.model

enum class RetirementAccountType {
  IKE,
  ISA,
}
