/*
 * Implements IKidConsentRepository over KidConsentDataProvider. Fetching sends the request and
 * maps the response to domain KidConsents through KidConsentMapper inside the Single. Saving
 * forwards the request and returns the provider's Completable unchanged.
 */
package com.pelvonex.kidConsent.data.repository

import javax.inject.Inject
import com.pelvonex.kidConsent.data.dataprovider.KidConsentDataProvider
import com.pelvonex.kidConsent.data.mapper.KidConsentMapper
import com.pelvonex.kidConsent.data.service.request.ConsentRequest
import com.pelvonex.kidConsent.domain.model.KidConsents
import com.pelvonex.kidConsent.domain.repository.IKidConsentRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class KidConsentRepository @Inject constructor(
    private val kidConsentDataProvider: KidConsentDataProvider,
    private val kidConsentMapper: KidConsentMapper
) : IKidConsentRepository {

    /**
     * The mapper runs only when the call succeeds; a failed request reaches subscribers as the
     * Single's error, with no mapping attempted.
     */
    override fun fetchConsent(request: ConsentRequest): Single<KidConsents> = kidConsentDataProvider.getConsents(
        request = request
    ).map { kidConsentMapper.mapResponse(it) }

    override fun saveConsent(request: ConsentRequest): Completable = kidConsentDataProvider.acceptConsents(
        request = request
    )

}
