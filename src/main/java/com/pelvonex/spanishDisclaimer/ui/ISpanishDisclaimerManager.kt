package com.pelvonex.spanishDisclaimer.ui

import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import io.reactivex.rxjava3.core.Observable

interface ISpanishDisclaimerManager {
  /**
   * Values are nullable, so observers must handle a null emission.
   */
  fun observeDisclaimer(): Observable<SpanishDisclaimer?>
}
