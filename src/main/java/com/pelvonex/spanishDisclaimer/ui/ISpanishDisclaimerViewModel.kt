package com.pelvonex.spanishDisclaimer.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer

interface ISpanishDisclaimerViewModel : IBaseViewModel {
  fun submitConsent(userConsent: String)

  fun loadDisclaimer()

  fun dismissDisclaimer()

  fun retryLoad()

  fun getDisclaimerState(): LiveData<SpanishDisclaimer?>

  /**
   * Star-projected type, so observers cannot rely on the value's type.
   */
  fun getAcceptedState(): LiveData<*>
}
