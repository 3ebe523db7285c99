package com.pelvonex.onboarding.data.branch.network

import com.pelvonex.registration.country.domain.model.BranchConfiguration
import io.reactivex.rxjava3.core.Single

/**
 * Implemented by GetBranchDataProvider: the onboarding availability of a country.
 */
interface IGetBranchDataProvider {
    fun getBranch(country: String?): Single<BranchConfiguration>
}
