/*
 * Loads institutions through the main account data provider; a suspend call with its return type
 * inferred.
 */
package com.pelvonex.retirement.domain.usecase.institutionList

import javax.inject.Inject
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider

class GetInstitutions @Inject constructor(
    private val dataProvider: IMainAccountDataProvider
) {

    suspend fun getInstitutions() =
        dataProvider.getInstitutions()
}
