package com.pelvonex.spanishDisclaimer.domain.repository

import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimerAccepted
import io.reactivex.rxjava3.core.Single

/**
 * Both calls are keyed by the same tgt string, and each Single emits one result or an error.
 */
interface ISpanishDisclaimerRepository {
  /**
   * Fetches the disclaimer for the user identified by the given ticket.
   */
  fun fetchDisclaimer(tgt: String): Single<SpanishDisclaimer>

  /**
   * Sends the user's consent for the user identified by the given ticket.
   */
  fun saveConsent(
    tgt: String,
    consent: String
  ): Single<SpanishDisclaimerAccepted>
}
