/*
 * Kid-consent use case contract: a Single yielding the consents and a Completable accepting them.
 */
package com.pelvonex.kidConsent

import com.pelvonex.kidConsent.domain.model.KidConsents

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IKidConsentUseCase {
    val consents: Single<KidConsents>

    fun acceptConsents(): Completable
}
