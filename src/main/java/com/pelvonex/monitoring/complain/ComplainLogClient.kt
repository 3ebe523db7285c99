/*
 * Stores free-form log lines in a local database and uploads them with a user complaint. log()
 * puts each line on a relay as a timestamped entry, but only while a remote feature flag is on.
 * startSavingLogs() subscribes that relay to the DAO, so an entry is inserted only while that
 * subscription is live. sendLogs() reads the stored entries and posts their texts with user and
 * device details through a lazily built service.
 */
package com.pelvonex.monitoring.complain

import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.monitoring.complain.data.IComplainService
import com.pelvonex.monitoring.complain.data.IComplainServiceProvider
import com.pelvonex.monitoring.complain.data.SendClaimLogsRequest
import com.pelvonex.monitoring.complain.data.db.ClientComplainLogDaoBackground
import com.pelvonex.monitoring.complain.data.db.ComplainDatabase
import com.pelvonex.monitoring.complain.data.db.ComplainLog
import com.pelvonex.monitoring.complain.data.db.IClientComplainLogDao
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ComplainLogClient @Inject constructor(
    context: Context,
    private val serviceProvider: IComplainServiceProvider,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val logger: ILogger,
    private val appInfoRepository: IAppInfoRepository,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val schedulersFacade: ISchedulersFacade,
) : IComplainLogClient {

    /**
     * Entries go to an on-disk database rather than memory, and the DAO wrapper is given the
     * schedulers facade for its work.
     */
    private val logDao: IClientComplainLogDao = ClientComplainLogDaoBackground(
        schedulersFacade,
        ComplainDatabase.create(context, inMemory = false)
    )
    private val logRelay = PublishRelay.create<ComplainLog>()
    /**
     * The limit of one matches the single relay subscription that startSavingLogs keeps; a second
     * live one is logged as an error.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        id = "ComplainLogClient",
        maxSubscriptions = 1,
        logger = logger
    )
    /**
     * The service is built on first subscription and then shared, and the base URL is read only
     * once. An exception from createService is cached and replayed in the same way.
     */
    private val cachedService = lazy {
        Single.fromCallable { serviceProvider.createService(remoteConfigurationUseCase.getApiBaseUrl()) }.cache()
    }

    init {
        // Trimming is requested during construction, with the remote build number passed to the
        // DAO.
        removeOverLimit()
    }

    private fun getCachedService(): Single<IComplainService> = cachedService.value

    private fun removeOverLimit() {
        logDao
            .deleteOldestLogs(remoteConfigurationUseCase.getBuildNumber())
            .subscribeOnIo(schedulersFacade, logger, logger::logWarningException)
    }

    override fun log(data: String) {
        // With the flag off, the line is dropped silently rather than buffered.
        if (!featureAvailability.isNewsSectionNewOrderEnabled()) {
            return
        }
        // A PublishRelay keeps nothing, so entries pushed before startSavingLogs or after clear
        // are lost.
        logRelay.accept(
            ComplainLog(
                date = System.currentTimeMillis(),
                log = data
            )
        )
    }

    override fun clear() {
        disposables.clear()
    }

    /**
     * Nothing is read or sent until the returned Single is subscribed. Only each entry's text is
     * uploaded, its date is discarded, and platform carries the app build number.
     */
    override fun sendLogs(
        comment: String,
        tgt: String?,
        accountId: String?,
        email: String?,
        appVersion: String,
        androidVersion: String,
    ) = logDao.getLogs()
        .observeOn(schedulersFacade.getMainScheduler())
        .flatMap { logs ->
            getCachedService()
                .flatMap { service ->
                    service.sendClaimLogs(
                        SendClaimLogsRequest(
                            logs = logs.map { it.log },
                            message = comment,
                            tgt = tgt,
                            accountId = accountId,
                            email = email,
                            appVersion = appVersion,
                            osVersion = androidVersion,
                            platform = appInfoRepository.getBuildNumber()
                        )
                    )
                }
        }

    override fun startSavingLogs() {
        // Clearing first keeps at most one relay subscription, so calling this twice does not
        // insert every entry twice.
        disposables.clear()
        logRelay.observeOn(schedulersFacade.getMainScheduler())
            .flatMapCompletable { logDao.insertLog(it) }
            .subscribeOnIo(schedulersFacade, logger, logger::logWarningException)
            .addTo(disposables)
    }
}
