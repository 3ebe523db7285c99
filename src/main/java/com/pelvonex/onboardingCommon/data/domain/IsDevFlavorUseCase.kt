package com.pelvonex.onboardingCommon.data.domain

/**
 * Always reports false.
 */
internal class IsDevFlavorUseCase() {
    operator fun invoke(): Boolean {
        return false
    }
}
