/*
 * Gathers login and version details, pairs them with the user's feedback text and sends the result
 * through the sender provider. sendFeedback zips three login Singles into a private FeedbackData
 * holder, then flat-maps that holder into one send call. The request goes out only after all three
 * values arrive.
 */
package com.pelvonex.rate.data.feedback.repository

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.rate.data.feedback.provider.IFeedbackSenderProvider
import com.pelvonex.rate.domain.feedback.repository.IFeedbackRepository
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

internal class FeedbackRepository @Inject constructor(
    private val appInfoRepository: IAppInfoRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val feedbackSenderProvider: IFeedbackSenderProvider,
    private val appVersionRepository: IAppVersionRepository,
) : IFeedbackRepository {

    override fun sendFeedback(
        feedback: String,
    ): Completable {
        val accounts = loginDataUseCase.getAccounts()
        val permissions = loginDataUseCase.getPermissions().map { it.personId }
        val lastLogin = loginDataUseCase.getLastLogin()

        // Zip binds results by position: accounts to tgt, the mapped personId to personId and
        // lastLogin to accountId. If any Single fails, nothing is sent and the error flows to the
        // returned Completable.
        return Singles.zip(accounts, permissions, lastLogin) { tgt, personId, accountId ->
            FeedbackData(
                feedback = feedback,
                tgt = tgt,
                personId = personId,
                accountId = accountId,
                appVersion = appVersionRepository.getVersionName(),
                androidVersion = appInfoRepository.getAppName(),
            )
        }.flatMapCompletable { feedback ->
            feedbackSenderProvider.sendFeedback(
                feedback = feedback.feedback,
                tgt = feedback.tgt,
                personId = feedback.personId,
                accountId = feedback.accountId,
                appVersion = feedback.appVersion,
                androidVersion = feedback.androidVersion,
                platform = appInfoRepository.getBuildNumber()
            )
        }
    }

    /**
     * Carries the zipped values to the send step. Inside flatMapCompletable the holder's name
     * shadows the outer feedback parameter, so feedback.feedback there is the message text.
     */
    private data class FeedbackData(
        val feedback: String,
        val tgt: String?,
        val personId: String?,
        val accountId: String?,
        val appVersion: String,
        val androidVersion: String
    )
}
