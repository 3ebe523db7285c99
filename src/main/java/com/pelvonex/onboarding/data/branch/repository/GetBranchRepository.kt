/*
 * Reduces the provider's branch configuration to its branch string for a country. A fetch error
 * passes through map unchanged as the Single's error.
 */
package com.pelvonex.onboarding.data.branch.repository

import com.pelvonex.onboarding.data.branch.network.GetBranchDataProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetBranchRepository @Inject constructor(
    private val getBranchDataProvider: GetBranchDataProvider
) : IGetBranchRepository {

    override fun getBranchBy(country: String): Single<String> =
        getBranchDataProvider.getBranch(country).map { it.branch }
}
