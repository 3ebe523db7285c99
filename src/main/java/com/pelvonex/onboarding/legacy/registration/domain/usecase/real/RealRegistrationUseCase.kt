/*
 * Gets the real-registration URL by zipping deeplink campaign data with an optional tgt taken from
 * the login accounts, then passing both with the country code to the repository. A failed tgt
 * lookup never aborts the call.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.real

import javax.inject.Inject

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.onboarding.legacy.registration.domain.repository.IRealRegistrationRepository
import com.pelvonex.registration.account.domain.usecase.IRealRegistrationUseCase

import io.reactivex.rxjava3.core.Single

import java.util.Optional

class RealRegistrationUseCase @Inject constructor(
    private val repository: IRealRegistrationRepository,
    private val campaignDataRepository: ICampaignDataRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : IRealRegistrationUseCase {

    /**
     * The accounts value is wrapped in an Optional so that an error can be replaced by an empty
     * one, because RxJava 3 forbids null items; the repository then receives a null tgt.
     */
    override fun getUrl(countryCode: String): Single<String> {
        // The zipper returns the repository's Single, so flatMap subscribes to it and emits the
        // URL itself; errors from the campaign data or the repository fail the result.
        return Single.zip(
            campaignDataRepository.getCampaignDataFromDeeplink(),
            loginDataUseCase.getAccounts()
                .map { Optional.ofNullable(it) }
                // Continue without a ticket when it cannot be obtained
                .onErrorReturnItem(Optional.empty()),
            { campaignData, tgt ->
                repository.getUrl(
                    countryCode,
                    campaignData,
                    tgt.orElse(null)
                )
            }
        ).flatMap { it }
    }
}
