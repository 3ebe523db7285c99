/*
 * Maps the first emitted CRM info to Intercom user attributes: the preferred language becomes the
 * language override and the branch a custom attribute.
 */
package com.pelvonex.intercom.domain.usecase

import com.pelvonex.crminfo.ICrmInfoRepository
import io.intercom.android.sdk.UserAttributes
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Intercom attributes of the logged-in user, taken from the current CRM info.
 */
class GetUserAttributes @Inject constructor(
    private val crmInfoRepository: ICrmInfoRepository,
) {
    /**
     * firstOrError takes only the first emission, and an empty stream fails the Single with
     * NoSuchElementException.
     */
    fun execute(): Single<UserAttributes> =
        crmInfoRepository.getCrmInfo().firstOrError().map { crmInfo ->
            UserAttributes.Builder()
                .withLanguageOverride(crmInfo.preferredLanguage)
                .withCustomAttribute(BRANCH_ATTRIBUTE, crmInfo.branch)
                .build()
        }

    companion object {
        private const val BRANCH_ATTRIBUTE = "branch"
    }
}
