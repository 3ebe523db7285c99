/*
 * Gathers login data and app information, builds a SendLogsDetails and submits it through
 * ISendLogsRepository. Both login lookups run through Single.zip, and the zipper produces the
 * repository's Single. A flatMap then subscribes to that Single so callers get its result
 * directly.
 */
package com.pelvonex.complainlogs.domian.usecase

import com.pelvonex.complainlogs.domian.model.SendLogsDetails
import com.pelvonex.complainlogs.domian.repository.ISendLogsRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.Optional
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SendLogs @Inject constructor(
    private val sendLogsRepository: ISendLogsRepository,
    private val appInfoRepository: IAppInfoRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val appVersionRepository: IAppVersionRepository
) {

    fun send(comment: String, email: String?): Single<*> {
        // Each lookup failure is turned into an Optional holding null. This keeps zip from
        // failing, so the logs are still sent without that value. The first source fills the tgt
        // parameter, and the second fills accountId.
        return Single.zip(
            loginDataUseCase.getAccounts().map { Optional.of<String?>(it) }.onErrorReturn { Optional.of(null) },
            loginDataUseCase.getLastLogin().map { Optional.of<String?>(it) }.onErrorReturn { Optional.of(null) },
            { tgt, accountId ->
                sendLogsRepository.send(
                    SendLogsDetails(
                        comment,
                        tgt.getRawValue(),
                        accountId.getRawValue(),
                        email,
                        appVersionRepository.getVersionName(),
                        appInfoRepository.getAppName()
                    )
                )
            }).flatMap { single -> single }
    }
}
