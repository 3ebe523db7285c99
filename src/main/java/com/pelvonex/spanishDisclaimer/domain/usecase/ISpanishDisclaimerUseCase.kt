package com.pelvonex.spanishDisclaimer.domain.usecase

import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimerAccepted
import io.reactivex.rxjava3.core.Single

/**
 * Protocol for getting the Spanish disclaimer or accepting it.
 */
interface ISpanishDisclaimerUseCase {
  /**
   * Takes no user argument; the implementation resolves the tgt itself.
   */
  fun getDisclaimer(): Single<SpanishDisclaimer>

  /**
   * Callers supply only the consent text; the user is resolved internally.
   */
  fun acceptDisclaimer(consent: String): Single<SpanishDisclaimerAccepted>
}
