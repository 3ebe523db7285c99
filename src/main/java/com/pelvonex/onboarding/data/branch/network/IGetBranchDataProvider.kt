package com.pelvonex.onboarding.data.branch.network

/**
 * Implemented by GetBranchDataProvider; it declares no members of its own.
 */
interface IGetBranchDataProvider {}
