package com.welrora.orca.internal

/**
 * The onboarding flow's data on the servers. Its callers use no members of it yet.
 */
internal interface OnboardingFlowRepository

/**
 * The onboarding flow's repository over the onboarding [networkService].
 */
internal class NetworkOnboardingFlowRepository(
    private val networkService: NetworkService,
) : OnboardingFlowRepository
