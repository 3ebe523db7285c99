/*
 * Starts the verification flow by navigating from the single root activity. It picks the
 * destination from the country code in the startup extras: "ES" goes to the imported action
 * direction, and every other value goes to the verification methods loader. Any exception during
 * the lookup or the navigation is logged and not rethrown.
 */
package com.pelvonex.onboarding.domain.usecase.verification

import javax.inject.Inject

import android.app.Activity
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationMethodsLoaderDirection
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import com.pelvonex.onboardingCommon.components.IVerificationNavigation
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.android.startup.IStartupParametersRepository

class StartVerificationUseCase @Inject constructor(
    private val verificationNavigation: IVerificationNavigation,
    private val startupParameters: IStartupParametersRepository,
    private val logger: ILogger,
    ) : IStartVerificationUseCase {

    override fun start(activity: Activity?) {
        try {
            // The comparison is made on a nullable string, so a missing country code takes the
            // else branch rather than throwing.
            if(getCountryCode() == "ES"){
                verificationNavigation.navigateFromSingleRootActivity(activity, action)
            }
            else {
                verificationNavigation.navigateFromSingleRootActivity(
                    activity,
                    VerificationMethodsLoaderDirection
                )
            }
        }catch (e: Exception){
            // Because the exception is swallowed, callers get no signal that navigation failed;
            // only this log records it.
            logger.logErrorMessage(e, prefixOnboardingLog("Error when trying to navigate to the verification methods loader."))
        }
    }

    /**
     * as? gives null when the extra is absent or is not a String, so a value of the wrong type
     * counts the same as a missing one.
     */
    fun getCountryCode(): String? =  startupParameters.getExtras()["country_code"] as? String
}
