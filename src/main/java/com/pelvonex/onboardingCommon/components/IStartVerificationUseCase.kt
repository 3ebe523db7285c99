/*
 * Declares a single operation that starts verification from a nullable Activity.
 */
package com.pelvonex.onboardingCommon.components

import android.app.Activity

interface IStartVerificationUseCase {
    fun start(activity: Activity?)
}
