/*
 * Declares an argument-free suspend operation that callers run by invoking the instance directly.
 */
package com.pelvonex.onboardingCommon.data

interface ILogoutUseCase {
    suspend operator fun invoke()
}
