/*
 * Declares a single readable and writable institution id string.
 */
package com.pelvonex.retirement.data.repository.accountTransfer

interface IInstitutionRepository {
    fun getInstitutionId(): String
    fun setInstitutionId(id: String)
}
