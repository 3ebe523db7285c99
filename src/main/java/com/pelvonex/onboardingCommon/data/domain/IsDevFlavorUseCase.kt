/*
 * Exposes an injectable check whose invoke always returns false and takes no inputs.
 */
package com.pelvonex.onboardingCommon.data.domain

import javax.inject.Inject

internal class IsDevFlavorUseCase @Inject constructor() {
    operator fun invoke(): Boolean {
        return false
    }
}
