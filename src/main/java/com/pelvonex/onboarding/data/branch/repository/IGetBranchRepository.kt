package com.pelvonex.onboarding.data.branch.repository

/**
 * Implemented by GetBranchRepository; it declares no members, so it exposes no operations.
 */
interface IGetBranchRepository {
}
