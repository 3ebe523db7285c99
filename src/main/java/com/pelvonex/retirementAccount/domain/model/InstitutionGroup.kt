/*
 * Groups institutions, each with an id and full name, under one name key.
 */
package com.pelvonex.retirementAccount.domain.model

data class InstitutionGroup(
  val nameKey: String,
  val institutions: List<Institution>
) {

  data class Institution(
    val id: String,
    val fullName: String
  )
}
