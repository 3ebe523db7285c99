/*
 * Combines the saved login settings with the first emitted CRM info into one MoreAccountInfo,
 * exposed as a callable use case returning a Single.
 */
package com.pelvonex.more.domain.usecase

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.more.domain.model.MoreAccountInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject

class GetMoreAccountInfo @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository
) {

    operator fun invoke(): Single<MoreAccountInfo> {
        // zipWith waits for both Singles, and firstOrError takes only the first CRM emission and
        // fails if that stream completes empty; isNewOnb keeps its default false.
        return loginDataUseCase.getSettings()
            .zipWith(crmInfoRepository.observeCrmInfo().firstOrError())
            .map { (account, info) ->
                MoreAccountInfo(
                    accountServer = account.serverType,
                    accountStatus = info.accountStatus,
                )
            }
    }
}
