package com.pelvonex.onboarding.data.branch.repository

import com.pelvonex.onboarding.data.branch.network.GetBranchDataProvider

/**
 * Takes the concrete GetBranchDataProvider rather than its IGetBranchDataProvider interface.
 */
class GetBranchRepository(
    private val getBranchDataProvider: GetBranchDataProvider
) : IGetBranchRepository {
}
