package com.pelvonex.spanishDisclaimer.ui

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Observable

interface ISpanishDisclaimerManager {
  /**
   * The direction to the disclaimer, each time an open account has one to accept.
   */
  fun observeAccountStatus(): Observable<NavDirections>
}
