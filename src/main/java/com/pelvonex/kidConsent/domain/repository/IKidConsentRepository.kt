/*
 * Contract for loading and saving consents from a ConsentRequest; loading emits one KidConsents
 * value or an error, and saving emits only completion or an error.
 */
package com.pelvonex.kidConsent.domain.repository

import com.pelvonex.kidConsent.data.service.request.ConsentRequest
import com.pelvonex.kidConsent.domain.model.KidConsents

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IKidConsentRepository {
    fun fetchConsent(request: ConsentRequest): Single<KidConsents>
    fun saveConsent(request: ConsentRequest): Completable
}
