/*
 * One shared flag, kept by @Singleton, that the first isDisclaimerShown call reads as false and
 * then sets. Later calls read true until reset clears it.
 */
package com.pelvonex.spanishDisclaimer.domain.usecase

import javax.inject.Inject
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Singleton

@Singleton
class SpanishDisclaimerShownUseCase @Inject constructor() : ISpanishDisclaimerShownUseCase {
  private var shown = false

  private fun clearShown() {
    shown = false
  }

  // Returns the previous state and marks the disclaimer as shown
  override fun isDisclaimerShown(): Boolean = shown.also { shown = true }

  /**
   * Deferred, so the flag clears only when the Completable is subscribed.
   */
  override fun reset(): Completable =
    Completable.fromAction { clearShown() }
}
