/*
 * Turns a ConsentRequest into REST calls by handing the service provider a KidConsentService
 * method reference and the request. The provider then decides how the chosen service method runs
 * with that body.
 */
package com.pelvonex.kidConsent.data.dataprovider

import javax.inject.Inject
import com.pelvonex.kidConsent.data.service.IKidConsentServiceProvider
import com.pelvonex.kidConsent.data.service.KidConsentService
import com.pelvonex.kidConsent.data.service.request.ConsentRequest
import com.pelvonex.kidConsent.data.service.response.ConsentsResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class KidConsentDataProvider @Inject constructor(private val serviceProvider: IKidConsentServiceProvider) {

    /**
     * Emits no value: the acceptation endpoint reports only success or error.
     */
    fun acceptConsents(request: ConsentRequest): Completable = serviceProvider.callCompletable(
        KidConsentService::acceptKidConsents,
        request
    )

    fun getConsents(request: ConsentRequest): Single<ConsentsResponse> = serviceProvider.callSingle(
        KidConsentService::getKidConsents,
        request
    )

}
