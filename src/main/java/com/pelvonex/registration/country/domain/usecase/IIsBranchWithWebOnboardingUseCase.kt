package com.pelvonex.registration.country.domain.usecase

/**
 * Declares no members; any class may implement it without adding methods.
 */
interface IIsBranchWithWebOnboardingUseCase
