/*
 * Contract for a stream of intelligent button states, called as an operator.
 */
package com.pelvonex.statusBar.ui.intelligentButton

import io.reactivex.rxjava3.core.Observable

interface IObserveIntelligentButtonState {
  /**
   * ObserveIntelligentButtonState emits IntelligentButtonState values.
   */
  operator fun invoke(): Observable<IntelligentButtonState>
}
