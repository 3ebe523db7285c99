/*
 * Builds a consent request from the logged-in accounts and passes it to the repository, either to
 * save acceptance or to fetch the consents, so both operations share one request-building step.
 */
package com.pelvonex.kidConsent.domain.usecase

import javax.inject.Inject
import com.pelvonex.kidConsent.IKidConsentUseCase
import com.pelvonex.kidConsent.data.service.request.ConsentRequest
import com.pelvonex.kidConsent.domain.model.KidConsents
import com.pelvonex.kidConsent.domain.repository.IKidConsentRepository
import com.pelvonex.login.ILoginDataUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class KidConsentUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val kidConsentRepository: IKidConsentRepository,
) : IKidConsentUseCase {

    /**
     * An error from the account lookup ends the chain before any repository call is made.
     */
    private fun getConsentRequest() =
        loginDataUseCase.getAccounts().map { accounts -> ConsentRequest(accounts) }

    override fun acceptConsents(): Completable = getConsentRequest()
        .flatMapCompletable { request -> kidConsentRepository.saveConsent(request) }

    /**
     * Because this is a getter, every read builds a new chain rather than reusing one result.
     */
    override val consents: Single<KidConsents>
        get() = getConsentRequest()
            .flatMap { request -> kidConsentRepository.fetchConsent(request) }

}
