package com.pelvonex.retirementAccount.domain.model

/**
 * String resource names for a consent's details sheet: its title, description, button and the
 * link text shown after the consent.
 */
data class ConsentDetails(
  val titleKey: String,
  val descriptionKey: String,
  val buttonKey: String,
  val instructionKey: String
)
