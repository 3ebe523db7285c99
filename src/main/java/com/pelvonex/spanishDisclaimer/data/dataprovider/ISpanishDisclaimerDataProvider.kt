/*
 * Declares the data-layer calls for the Spanish disclaimer, which accept it with a consent value
 * or fetch an unaccepted one. Each call is keyed by tgt and returns an RxJava Single.
 */
package com.pelvonex.spanishDisclaimer.data.dataprovider

import com.pelvonex.spanishDisclaimer.data.service.response.AcceptSpanishDisclaimerResponse
import com.pelvonex.spanishDisclaimer.data.service.response.GetSpanishDisclaimerResponse
import io.reactivex.rxjava3.core.Single

interface ISpanishDisclaimerDataProvider {

    fun acceptDisclaimer(tgt: String, consent: String): Single<AcceptSpanishDisclaimerResponse>

    fun getUnacceptedDisclaimer(tgt: String): Single<GetSpanishDisclaimerResponse>
}
