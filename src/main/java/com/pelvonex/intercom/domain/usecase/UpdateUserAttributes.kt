/*
 * Sends the user's attributes to the client facade only when the Boolean emitted by getServerInfo
 * is true and CRM info exists; in every other case it completes without doing anything.
 */
package com.pelvonex.intercom.domain.usecase

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.intercom.domain.facade.IIntercomClientFacade
import com.pelvonex.login.ILoginDataUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UpdateUserAttributes @Inject constructor(
    private val getUserAttributes: GetUserAttributes,
    private val intercomClient: IIntercomClientFacade,
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
) {
    /**
     * hasCrmInfo is called only when isWeek is true, because && short-circuits.
     */
    operator fun invoke(): Completable = loginDataUseCase.getServerInfo().flatMapCompletable { isWeek ->
        if (isWeek && crmInfoRepository.hasCrmInfo()) {
            // The attributes are fetched again on each invocation, and the stream completes once
            // updateUser completes.
            getUserAttributes.execute().flatMapCompletable(intercomClient::updateUser)
        } else {
            Completable.complete()
        }
    }
}
