package com.pelvonex.onboardingCommon.data.domain

/**
 * Always reports false.
 */
internal class IsUatFlavorUseCase() {
    operator fun invoke(): Boolean {
        return false
    }
}
