package com.pelvonex.spanishDisclaimer.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

internal interface ISpanishDisclaimerViewModel : IBaseViewModel {
  fun submitConsent(userConsent: String)

  fun loadDisclaimer()

  fun dismissDisclaimer()

  fun retryLoad()

  /**
   * The disclaimer text, with the consent to type in it.
   */
  fun getDisclaimerText(): LiveData<String>

  fun getPromptState(): LiveData<State>
}
