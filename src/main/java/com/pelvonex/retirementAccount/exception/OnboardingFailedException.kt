package com.pelvonex.retirementAccount.exception

/**
 * Onboarding failure that carries only a fixed message and no cause.
 */
class OnboardingFailedException : Exception("Retirement account onboarding failed")
