/*
 * Adapts the data provider's responses into domain models for the disclaimer flow. Each method
 * calls one provider method and maps the emitted response field by field. Errors pass through
 * untouched.
 */
package com.pelvonex.spanishDisclaimer.data.repository

import javax.inject.Inject
import com.pelvonex.spanishDisclaimer.data.dataprovider.ISpanishDisclaimerDataProvider
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimerAccepted
import com.pelvonex.spanishDisclaimer.domain.repository.ISpanishDisclaimerRepository
import io.reactivex.rxjava3.core.Single

class SpanishDisclaimerRepository @Inject constructor(private var dataProvider: ISpanishDisclaimerDataProvider) :
    ISpanishDisclaimerRepository {
    override fun saveConsent(
        tgt: String,
        consent: String
    ): Single<SpanishDisclaimerAccepted> =
        dataProvider.acceptDisclaimer(tgt, consent).map {
            // Only matches and accepted are carried over, in that order.
            SpanishDisclaimerAccepted(it.matches, it.accepted)
        }

    override fun fetchDisclaimer(tgt: String): Single<SpanishDisclaimer> =
        dataProvider.getUnacceptedDisclaimer(tgt).map {
            // error travels as a field of the emitted value, and this map does not turn it into a
            // Single error.
            SpanishDisclaimer(it.consent, it.error)
        }

}
