/*
 * Implements the disclaimer data-provider interface on top of an injected service provider, so
 * callers get Singles without touching SpanishDisclaimerService. Because the class is internal,
 * code outside its module can only reach it through ISpanishDisclaimerDataProvider.
 */
package com.pelvonex.spanishDisclaimer.data.dataprovider

import javax.inject.Inject
import com.pelvonex.spanishDisclaimer.data.service.ISpanishDisclaimerServiceProvider
import com.pelvonex.spanishDisclaimer.data.service.SpanishDisclaimerService
import com.pelvonex.spanishDisclaimer.data.service.request.AcceptSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.request.GetSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.response.AcceptSpanishDisclaimerResponse
import com.pelvonex.spanishDisclaimer.data.service.response.GetSpanishDisclaimerResponse
import io.reactivex.rxjava3.core.Single

/**
 * Each method packs its arguments into one request object and passes it to serviceProvider.callSingle
 * with the matching SpanishDisclaimerService method.
 */
internal class SpanishDisclaimerDataProvider @Inject constructor(private val serviceProvider: ISpanishDisclaimerServiceProvider) :
    ISpanishDisclaimerDataProvider {

    /**
     * tgt and consent go unchanged, in that order, into AcceptSpanishDisclaimerRequest. There is
     * no mapping or error handling here, so whatever the Single from callSingle emits or fails
     * with passes straight to the caller.
     */
    override fun acceptDisclaimer(
        tgt: String,
        consent: String
    ): Single<AcceptSpanishDisclaimerResponse> =
        serviceProvider.callSingle(SpanishDisclaimerService::acceptSpanishDisclaimer, AcceptSpanishDisclaimerRequest(tgt, consent))

    /**
     * Unaccepted disclaimers are fetched through fetchSpanishDisclaimer, sending only tgt.
     */
    override fun getUnacceptedDisclaimer(tgt: String): Single<GetSpanishDisclaimerResponse> =
        serviceProvider.callSingle(SpanishDisclaimerService::fetchSpanishDisclaimer, GetSpanishDisclaimerRequest(tgt))

}
