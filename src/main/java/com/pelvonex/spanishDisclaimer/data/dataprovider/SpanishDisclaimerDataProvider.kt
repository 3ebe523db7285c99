package com.pelvonex.spanishDisclaimer.data.dataprovider

import com.pelvonex.spanishDisclaimer.data.service.ISpanishDisclaimerServiceProvider
import com.pelvonex.spanishDisclaimer.data.service.SpanishDisclaimerService
import com.pelvonex.spanishDisclaimer.data.service.request.AcceptSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.request.GetSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.response.AcceptSpanishDisclaimerResponse
import com.pelvonex.spanishDisclaimer.data.service.response.GetSpanishDisclaimerResponse
import io.reactivex.rxjava3.core.Single

/**
 * Each method packs its arguments into one request object and passes it to serviceProvider.call
 * with the matching SpanishDisclaimerService method.
 */
class SpanishDisclaimerDataProvider(private val serviceProvider: ISpanishDisclaimerServiceProvider) :
    ISpanishDisclaimerDataProvider {

    override fun acceptDisclaimer(
        tgt: String,
        consent: String
    ): Single<AcceptSpanishDisclaimerResponse> =
        serviceProvider.call(SpanishDisclaimerService::acceptSpanishDisclaimer, AcceptSpanishDisclaimerRequest(tgt, consent))

    /**
     * Unaccepted disclaimers are fetched through getSpanishDisclaimer, sending only tgt.
     */
    override fun getUnacceptedDisclaimer(tgt: String): Single<GetSpanishDisclaimerResponse> =
        serviceProvider.call(SpanishDisclaimerService::getSpanishDisclaimer, GetSpanishDisclaimerRequest(tgt))

}
