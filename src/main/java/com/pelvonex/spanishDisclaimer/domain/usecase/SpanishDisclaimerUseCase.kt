/*
 * Gets the tgt value from the login data use case and hands it to the repository. With it, the
 * repository either fetches the disclaimer or saves the consent.
 */
package com.pelvonex.spanishDisclaimer.domain.usecase

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimer
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimerAccepted
import com.pelvonex.spanishDisclaimer.domain.repository.ISpanishDisclaimerRepository
import io.reactivex.rxjava3.core.Single

internal class SpanishDisclaimerUseCase @Inject constructor(
  private val disclaimerRepository: ISpanishDisclaimerRepository,
  private val loginDataUseCase: ILoginDataUseCase
) : ISpanishDisclaimerUseCase {
  /**
   * If getAccounts errors, flatMap never calls the repository and that error reaches the
   * subscriber.
   */
  override fun getDisclaimer(): Single<SpanishDisclaimer> =
    loginDataUseCase.getAccounts()
      .flatMap { tgt ->
        disclaimerRepository.fetchDisclaimer(tgt)
      }

  /**
   * The consent string goes to the repository unchanged, and nothing here checks it.
   */
  override fun acceptDisclaimer(consent: String): Single<SpanishDisclaimerAccepted> =
    loginDataUseCase.getAccounts()
      .flatMap { tgt ->
        disclaimerRepository.saveConsent(tgt, consent)
      }
}
