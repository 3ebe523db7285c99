package com.pelvonex.statusBar.ui.intelligentButton

import io.reactivex.rxjava3.core.Observable

interface IObserveIntelligentButtonState {
  /**
   * Items are untyped here. ObserveIntelligentButtonState emits IntelligentButtonState values.
   */
  operator fun invoke(): Observable<*>
}
