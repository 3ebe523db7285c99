/*
 * Implements the identity-verification repository. Seven of its methods first get the user's
 * accounts from the login use case, then pass them to the data provider for one backend call,
 * adding the locale, build number or package name where the call needs them. Because those calls
 * sit inside Rx flatMap lambdas, the provider is only reached once the account source emits after
 * subscription. Only the status lookup goes through the inherited ObservableCache. The event
 * stream and the suspend status change skip the account lookup entirely.
 */
package com.pelvonex.ixsafen.data.repository

import android.content.Context
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush.IActivationStatusPushDataProvider
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.network.IIxsafenDataProvider
import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.co.GetClientOfficeUrlResponse
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.data.repo.ObservableCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one instance per component, so every caller of the verification status
 * shares the inherited cache.
 */
@Singleton
internal class IxsafenRepository @Inject constructor(
    private val localeProvider: ILocaleProvider,
    private val ixsafenDataProvider: IIxsafenDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    private val activationStatusPushDataProvider: IActivationStatusPushDataProvider,
    private val context: Context,
    private val appInfoRepository: IAppInfoRepository,
    logger: ILogger,
) : ObservableCache(logger = logger), IIxsafenRepository {
    /**
     * The returned Completable finishes when the provider's acceptConsent call finishes, and fails
     * if either the account lookup or that call fails.
     */
    override fun resetVerification(): Completable {
        return loginDataUseCase.getAccounts().flatMapCompletable { accounts ->
            ixsafenDataProvider.acceptConsent(accounts)
        }
    }

    /**
     * redirect is passed through unchanged with the app build number. The build number is read
     * when accounts emit, not when this method is called.
     */
    override fun getRedirectUrl(redirect: Boolean): Single<GetClientOfficeUrlResponse> {
        return loginDataUseCase.getAccounts().flatMap { accounts ->
            ixsafenDataProvider.getClientOfficeUrl(
                accounts,
                redirect,
                appInfoRepository.getBuildNumber(),
            )
        }
    }

    override fun completeVerification(): Completable {
        return loginDataUseCase.getAccounts().flatMapCompletable { accounts ->
            ixsafenDataProvider.createCheck(accounts)
        }
    }

    /**
     * The fields map is forwarded as given; any key checking is left to the provider and backend.
     */
    override fun changePersonalInformation(fields: Map<String, String>): Single<ChangePersonalInformationForIdentityVerificationResponse> {
        return loginDataUseCase.getAccounts().flatMap { accounts ->
            ixsafenDataProvider.changePersonalInformation(accounts, fields)
        }
    }

    /**
     * The result is wrapped with cachedSingle under the key "getIxsafenTemplate", so later calls
     * with cached=true can reuse it instead of repeating the request.
     */
    override fun getVerificationStatus(cached: Boolean): Single<GetIndentityVerificationStatusResponse> {
        // This clear runs at call time, before the returned Single is subscribed, so the next
        // subscription cannot be served a stored status.
        if (!cached) {
            this.clearCache()
        }

        return loginDataUseCase.getAccounts().flatMap { accounts ->
            ixsafenDataProvider.getIdentityVerificationStatus(
                accounts,
                localeProvider.getIsoCountryCode(),
                appInfoRepository.getBuildNumber(),
            )
        }.cachedSingle("getIxsafenTemplate")
    }

    /**
     * The provider stream is returned directly and needs no accounts. Each Unit only signals that
     * an event arrived; it carries no data.
     */
    override fun observeVerificationEvents(): Observable<Unit> {
        return ixsafenDataProvider.subscribeIxsafenStatus()
    }

    override fun getDocuments(): Single<GetDocumentsResponse> {
        return loginDataUseCase.getAccounts().flatMap { accounts ->
            ixsafenDataProvider.getDocuments(accounts, localeProvider.getIsoCountryCode())
        }
    }

    override fun getSdkTokens(): Single<IxsafenTokens> {
        return loginDataUseCase.getAccounts().flatMap { accounts ->
            val packageName = context.packageName
            ixsafenDataProvider.getSdkToken(accounts, packageName)
        }
    }

    /**
     * This is suspend rather than Rx. It delegates straight to the activation-status provider and
     * touches neither the cache nor the accounts.
     */
    override suspend fun changeIxsafenStudioCaseToInProgress() {
        activationStatusPushDataProvider.changeIxsafenStudioCaseToInProgress()
    }
}
