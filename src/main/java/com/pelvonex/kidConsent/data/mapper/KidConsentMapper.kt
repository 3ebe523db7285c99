/*
 * Converts the consents response into the domain KidConsents model, keeping only each entry's
 * text.
 */
package com.pelvonex.kidConsent.data.mapper

import javax.inject.Inject
import com.pelvonex.kidConsent.data.service.response.ConsentsResponse
import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.kidConsent.domain.model.KidConsents

class KidConsentMapper @Inject constructor() {

    /**
     * Produces one KidConsent per response entry in the same order, so an empty response list maps
     * to an empty result.
     */
    private fun mapConsentList(consents: List<ConsentsResponse.ConsentResponse>): List<KidConsent> = consents.map {
        KidConsent(
            text = it.text
        )
    }

    fun mapResponse(from: ConsentsResponse): KidConsents = KidConsents(
        consents = mapConsentList(
            consents = from.consents
        )
    )
}
