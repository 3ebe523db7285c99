package com.pelvonex.onboarding.data.branch.repository

import io.reactivex.rxjava3.core.Single

/**
 * Implemented by GetBranchRepository; it declares no members, so it exposes no operations.
 */
interface IGetBranchRepository {
    fun getBranchBy(country: String): Single<String>
}
