package com.pelvonex.retirement.domain.usecase.institutionList

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider

class GetInstitutions(
    private val dataProvider: IMainAccountDataProvider
) {

    /**
     * Institutions are the main account's pending consents, fetched while suspended.
     */
    suspend fun getInstitutions() =
        dataProvider.fetchPendingConsents()
}
