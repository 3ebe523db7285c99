/*
 * Pairs a consent id and its text with optional details, which may be null.
 */
package com.pelvonex.retirementAccount.domain.model

data class Consent(
  val id: String,
  val consent: String,
  val details: ConsentDetails?
)
