/*
 * Implements the identity-verification calls by building a request object from the arguments and
 * passing it to the service provider's callSingle or callCompletable, together with a reference to
 * the matching IxsafenService method. Most results are wrapped with debugToLogcat, using a
 * path-like tag and the injected logger. The status stream is not a request: it filters messages
 * pushed through IXAPI5 down to status changes. Version data comes from two sources: a fixed
 * constant for the SDK token request and the version repository for the status request.
 */
package com.pelvonex.ixsafen.data.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.ixsafen.data.service.IIxsafenServiceProvider
import com.pelvonex.ixsafen.data.service.IxsafenService
import com.pelvonex.ixsafen.data.service.request.AcceptConsentRequest
import com.pelvonex.ixsafen.data.service.request.ChangePersonalInformationForIdentityVerificationRequest
import com.pelvonex.ixsafen.data.service.request.CreateCheckRequest
import com.pelvonex.ixsafen.data.service.request.GetClientOfficeUrlRequest
import com.pelvonex.ixsafen.data.service.request.GetDocumentsRequest
import com.pelvonex.ixsafen.data.service.request.GetIndentityVerificationStatusRequest
import com.pelvonex.ixsafen.data.service.request.GetSdkTokenRequest
import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import com.pelvonex.ixsafen.ui.welcome.debugToLogcat
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked singleton, so one instance is shared per injection component; it keeps no mutable state
 * of its own, only its injected collaborators.
 */
@Singleton
internal class IxsafenDataProvider @Inject constructor(
    private val serviceProvider: IIxsafenServiceProvider,
    private val appVersionRepository: IAppVersionRepository,
    private val xapI5: IXAPI5,
    private val logger: ILogger
) : IIxsafenDataProvider {

    override fun getDocuments(
        tgt: String,
        language: String
    ): Single<GetDocumentsResponse> {
        return serviceProvider.callSingle(IxsafenService::getDocuments,
            GetDocumentsRequest(tgt, language))
            .debugToLogcat("identityVerification/getDocuments", logger)
    }

    override fun getSdkToken(tgt: String, applicationId: String): Single<IxsafenTokens> {
        // Besides tgt and applicationId, the request carries the fixed OS and APP_VERSION
        // constants below, not the repository's version name.
        return serviceProvider.callSingle(IxsafenService::getSdkToken,
            GetSdkTokenRequest(tgt, applicationId, OS, APP_VERSION))
            .debugToLogcat("identityVerification/getSDKToken1", logger)
    }

    override fun getIdentityVerificationStatus(
        tgt: String,
        languageCode: String,
        platform: String
    ): Single<GetIndentityVerificationStatusResponse> {
        // The version name is read from appVersionRepository each time this method is called, when
        // the request is built.
        return (serviceProvider)
            .callSingle(IxsafenService::getVerificationStatus,
                GetIndentityVerificationStatusRequest(tgt, languageCode, platform, appVersionRepository.getVersionName()))
            .debugToLogcat("identityVerification/getStatus", logger)
    }

    override fun subscribeIxsafenStatus(): Observable<Unit> {
        // Two filters run in order. First, an item is dropped when the previous item has a later
        // lastModifiedDate (dates 5 then 3 drop the 3, while equal dates pass). Then an item is
        // dropped when its status equals the previous item's, so only changed statuses reach the
        // map to Unit.
        return xapI5.observeMessages()
            // drop updates older than the last one emitted
            .distinctUntilChanged { previous, current ->
                return@distinctUntilChanged previous.lastModifiedDate.compareTo(current.lastModifiedDate) > 0
            }
            .distinctUntilChanged { previous, current ->
                return@distinctUntilChanged previous.status == current.status
            }
            // only signals that the status changed
            .map { }
    }

    override fun changePersonalInformation(
        tgt: String,
        fields: Map<String, String>
    ): Single<ChangePersonalInformationForIdentityVerificationResponse> {
        return serviceProvider.callSingle(
            IxsafenService::changePersonalInformation,
            ChangePersonalInformationForIdentityVerificationRequest(tgt, fields)
        ).debugToLogcat("identityVerification/changePersonalInformation", logger)

    }

    override fun acceptConsent(tgt: String): Completable {
        return serviceProvider.callCompletable(IxsafenService::acceptConsent, AcceptConsentRequest(tgt))
            .debugToLogcat("identityVerification/acceptConsent", logger)
    }

    override fun createCheck(tgt: String): Completable {
        return serviceProvider.callCompletable(IxsafenService::createCheck, CreateCheckRequest(tgt))
            .debugToLogcat("identityVerification/createCheck", logger)
    }

    /**
     * The expression body returns the Single from callSingle directly, with no debugToLogcat tag;
     * true maps to IDENTITY_VERIFICATION_CONTINUATION and false to IDENTITY_VERIFICATION.
     */
    override fun getClientOfficeUrl(
        tgt: String,
        hasToContinue: Boolean,
        platform: String
    ) = serviceProvider.callSingle(
            IxsafenService::getClientOfficeUrl,
            GetClientOfficeUrlRequest(
                tgt,
                platform,
                if (hasToContinue) GetClientOfficeUrlRequest.Case.IDENTITY_VERIFICATION_CONTINUATION
                else GetClientOfficeUrlRequest.Case.IDENTITY_VERIFICATION
            ))

    /**
     * These constants feed only the SDK token request.
     */
    companion object {
        private const val OS = "ANDR"
        private const val APP_VERSION = "21.1.1"
    }
}
