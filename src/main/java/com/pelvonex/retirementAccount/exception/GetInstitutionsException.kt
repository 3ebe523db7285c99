package com.pelvonex.retirementAccount.exception

/**
 * Institutions lookup failure whose message comes from the overridden message property.
 */
class GetInstitutionsException(override val message: String) : Exception()
