package com.pelvonex.onboarding.data.branch.network

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboarding.data.service.IOnboardingServiceProvider

/**
 * logger is internal, not private, so BranchFetchErrorLogger can log through it.
 */
class GetBranchDataProvider(
    private val serviceProvider: IOnboardingServiceProvider,
    internal val logger: ILogger
) : IGetBranchDataProvider
