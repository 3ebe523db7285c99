/*
 * Unpacks the institutions response. On success, each group and its institutions become domain
 * InstitutionGroup objects, keeping their order; otherwise the error code is read and
 * GetInstitutionsException is thrown.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.InstitutionGroup
import com.pelvonex.retirementAccount.exception.GetInstitutionsException
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsErrorCode
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.Institution

private fun Institution.toInstitution() = InstitutionGroup.Institution(
    id = id,
    fullName = fullName
)

private fun pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.InstitutionGroup.toInstitutionGroup() = InstitutionGroup(
    nameKey,
    institutionsList.map { it.toInstitution() }
)

/**
 * Any response without a success part goes to the error branch, including one with neither part
 * set.
 */
fun GetInstitutionsResponse.toInstitutionGroups() = when {
    hasSuccessResponse() -> successResponse.institutionGroupsList.map { it.toInstitutionGroup() }

    else -> when (errorResponse.errorCode) {
        GetInstitutionsErrorCode.GET_INSTITUTIONS_ERROR_CODE_FAILED -> throw GetInstitutionsException("Failed to get institutions")
        // An unset code and a code this client doesn't know both end in the same generic message,
        // unlike the explicit FAILED code.
        GetInstitutionsErrorCode.GET_INSTITUTIONS_ERROR_CODE_NOT_SET,
        GetInstitutionsErrorCode.UNRECOGNIZED -> throw GetInstitutionsException("Unknown error")
    }
}
