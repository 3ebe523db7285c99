/*
 * Adds an isOtherError check to OnboardingStartException, true only when its status is
 * OTHER_ERROR.
 */
@file:JvmName("OnboardingStartExceptionKt")

package com.pelvonex.eWallet.exception.onboarding

import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus

internal val OnboardingStartException.isOtherError get() = status == OnboardingStartErrorStatus.OTHER_ERROR
