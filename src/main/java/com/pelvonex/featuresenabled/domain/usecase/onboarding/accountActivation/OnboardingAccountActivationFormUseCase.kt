/*
 * Decides whether the account activation form applies, based on trial status. The status is read
 * from the login settings or from an account the caller passes in.
 */
package com.pelvonex.featuresenabled.domain.usecase.onboarding.accountActivation

import com.pelvonex.featuresenabled.IOnboardingAccountActivationFormUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class OnboardingAccountActivationFormUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val logger: ILogger
) : IOnboardingAccountActivationFormUseCase {
    override fun checkOnboardingAccountActivationForm(): Single<Boolean> {
        // Emits the settings' isTrial flag. An error from getSettings is logged under the
        // ONBOARDING feature key and then replaced by false, so the Single succeeds instead of
        // failing.
        return loginDataUseCase.getSettings()
            .map { it.isTrial }
            .doOnError { logger.logFeatureError(it, FeatureKey.ONBOARDING) }
            .onErrorReturn { false }
    }

    /**
     * A null account and an account with isTrial false both give false; only a non-null account
     * with isTrial true gives true.
     */
    override fun isAccountActivationFormRequired(account: Account?): Boolean =
        account?.isTrial == true
}
