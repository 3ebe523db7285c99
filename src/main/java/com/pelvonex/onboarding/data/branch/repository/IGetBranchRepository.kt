package com.pelvonex.onboarding.data.branch.repository

import io.reactivex.rxjava3.core.Single

/**
 * Implemented by GetBranchRepository: the branch that serves a country.
 */
interface IGetBranchRepository {
    fun getBranchBy(country: String): Single<String>
}
