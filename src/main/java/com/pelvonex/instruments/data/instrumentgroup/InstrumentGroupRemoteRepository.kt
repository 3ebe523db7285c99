package com.pelvonex.instruments.data.instrumentgroup

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.instruments.IInstrumentGroupRemoteRepository
import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao
import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao
import com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom
import com.pelvonex.instruments.data.instrumentgroup.mapper.toAccountInstrumentGroupsPair
import com.pelvonex.instruments.data.instrumentgroup.mapper.toInstrumentGroupRoom
import com.pelvonex.instruments.data.instrumentgroup.mapper.toSaveable
import com.pelvonex.instruments.data.instrumentgroup.mapper.toSetInstrumentsGroupsRequest
import com.pelvonex.instruments.data.instrumentgroup.service.IInstrumentGroupServiceProvider
import com.pelvonex.instruments.data.instrumentgroup.service.InstrumentGroupService
import com.pelvonex.instruments.data.instrumentgroup.service.request.GetInstrumentsGroupsRequest
import com.pelvonex.instruments.data.instrumentgroup.service.response.SetInstrumentsGroupsResponse
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.extensions.retryExponential
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class InstrumentGroupRemoteRepository @Inject constructor(
    private val serviceProvider: IInstrumentGroupServiceProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    private val grandDataProvider: IGrandDataProvider,
    private val instrumentGroupDao: IInstrumentGroupDao,
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val accountInstrumentGroupsDao: IAccountInstrumentGroupsDao,
) : IInstrumentGroupRemoteRepository {

    override fun syncInstrumentGroups(): Completable {
        //we load the account group list of the current account from DB and send it with its token
        //in case of conflict we load the groups from BE into DB again
        //any other error response is logged
        val accountIdSingle = loginDataUseCase.getLastLogin()

        // Only the first stored row is used. firstOrError takes the current DB state instead of
        // keeping the observation open.
        val accountInstrumentGroupsObservable: Single<AccountInstrumentGroupsRoom> =
            accountIdSingle
                .flatMapObservable { accountId -> accountInstrumentGroupsDao.observeAccountGroups(accountId) }
                .map {
                    // no stored instrument groups for the account, nothing to send
                    if (it.isEmpty()) {
                        // This marker error is swallowed by onErrorComplete at the end of the
                        // chain, so an account without stored groups completes without any request
                        // being sent.
                        throw EmptyGroupsException()
                    } else {
                        it.first()
                    }
                }
                .firstOrError()

        // This subscribes to the account groups stream again, as a separate DB read.
        // concatMapSingle keeps the groups in the same order as groupIds.
        val instrumentGroupsObservable: Single<List<InstrumentGroupRoom>> = accountIdSingle
            .flatMap { accountId ->
                accountInstrumentGroupsObservable
                    .flattenAsObservable { accountInstrumentGroups -> accountInstrumentGroups.groupIds }
                    .concatMapSingle { id ->
                        instrumentGroupDao.observeGroup(
                            groupId = id,
                            accountId = accountId,
                        ).firstOrError()
                    }
                    .toList()
            }
        val accountsObservable = loginDataUseCase.getAccounts()
        val serverCodeObservable = loginDataUseCase.getSettings()
            .map { account -> account.serverCode }

        // Both DB streams throw EmptyGroupsException on an empty list, and zip fails as soon as
        // either does.
        return Singles.zip(
            accountInstrumentGroupsObservable,
            instrumentGroupsObservable,
            accountsObservable,
            serverCodeObservable,
            AccountInstrumentGroupsRoom::toSetInstrumentsGroupsRequest
        ).flatMap {
            setInstrumentsGroupsReq ->
            serviceProvider.callSingle(InstrumentGroupService::setInstrumentsGroups, setInstrumentsGroupsReq)
        }.flatMapCompletable { setInstrumentsGroupsResponse ->
            loginDataUseCase.getLastLogin().flatMapCompletable { accountId ->
                handleSetResponse(setInstrumentsGroupsResponse, accountId)
            }
        }.onErrorComplete { it is EmptyGroupsException }
    }

    override fun loadDataFromBackendToDB(
        accountId: String,
        shouldFilterInstrumentIds: Boolean,
    ): Completable {

        // Any failure to load the stored row, such as no row yet, results in an empty token being
        // sent.
        // Read off the main thread (where the network wait may complete): there the database refuses the read and the
        // empty token made the backend's copy replace the groups changed here.
        val tokenStream = accountInstrumentGroupsDao
            .loadAccountGroups(accountId)
            .subscribeOn(schedulersFacade.getIoScheduler())
            .map { room -> room.token }
            .onErrorReturn { "" } //we use empty string as token if we don't have one previously saved
        
        val accountsStream = loginDataUseCase.getAccounts()
        // osw is the server code from the login settings.
        val oswStream = loginDataUseCase.getSettings().map { settings -> settings.serverCode }

        //we wait for the network connection before requesting the groups
        return networkConnectionStateDataProvider
            .whenReady()
            .andThen(
                Singles.zip(tokenStream, accountsStream, oswStream)
                    .observeOn(schedulersFacade.getMainScheduler())
                    .flatMap { (token, terminalId, osw) ->
                        serviceProvider.callSingle(
                            InstrumentGroupService::getInstrumentsGroups,
                            GetInstrumentsGroupsRequest(
                                tgt = terminalId,
                                accountId = accountId,
                                token = token,
                                serverCode = osw,
                            )
                        )
                    }
            ).flatMapCompletable { response ->
                when (response.code()) {
                    // A 200 replaces the stored groups with the body's groups. A 304 leaves the DB
                    // untouched.
                    200 ->
                        saveAccountAndGroups(
                            response.body()!!.toAccountInstrumentGroupsPair(accountId),
                            shouldFilterInstrumentIds
                        )
                    304 -> Completable.complete()
                    else -> response.reportResponseError("getInstrumentsGroups")
                }
            }
    }

    override fun observeInstrumentGroups(
        accountId: String,
    ): Observable<AccountInstrumentGroups> {

        // The first DB emission decides the path: an empty list triggers a blocking load with
        // fallback, while a stored list is shown at once and refreshed in the background.
        val fullStream = observeAccountGroups(accountId)
            .firstOrError()
            .flatMapObservable { listFromDB ->
                if (listFromDB.isEmptyGroupList()) {
                    // No groups stored for the account: load them from BE,
                    // falling back to the default instruments, then observe DB
                    loadDataWithFallback(accountId).andThen(
                        observeAccountGroups(accountId)
                    )
                } else {
                    // Emit the stored list and keep observing DB while the groups are refreshed from BE
                    Observable.merge(
                        loadDataFromBackendToDB(accountId)
                            .retryExponential(2, 1L)
                            .doOnError { error ->
                                logger.logWarningWithMessage(error, "loadDataFromBackendToDB")
                            }
                            .onErrorComplete()
                            .toObservable(),
                        observeAccountGroups(accountId)
                            .skip(1L)
                            .startWithArray(listFromDB),
                    )
                }
            }

        return fullStream.toDomainStream(accountId)
    }

    /**
     * This only logs. The returned Completable completes normally, so callers carry on as if the
     * call succeeded.
     */
    private fun Response<*>.reportResponseError(tag: String): Completable {
        return Completable.fromCallable {
            if (errorBody() != null)
                logger.logWarningException(IllegalStateException("$tag error: ${errorBody()!!.string()}"))
            else
                logger.logWarningException(IllegalStateException("$tag error code: ${code()}"))
        }
    }

    private fun saveAccountAndGroups(
        accountAndGroups: Pair<AccountInstrumentGroupsRoom, List<InstrumentGroupRoom>>,
        shouldFilterInstrumentIds: Boolean,
    ): Completable {

        val (accountGroups, instrumentGroups) = accountAndGroups

        //we fill in this array with saving actions
        val mutableCompletableList: MutableList<Completable> = mutableListOf()

        //we go through each instrument group and save it
        for (instrumentGroup in instrumentGroups) {

            // Filtering is skipped for an empty id list, so no instrument lookup is made for it.
            val updateGroupStreamFromGroup = if (
                shouldFilterInstrumentIds
                && instrumentGroup.instrumentsIds.isNotEmpty()
            ) {
                // drop instrument ids which are not available on the platform
                filterInstrumentGroupInstruments(instrumentGroup)
            } else {
                // fromCallable defers emission until subscription, matching the lazy filtered
                // branch.
                Single.fromCallable { instrumentGroup }
            }
                .flatMapCompletable { filteredInstrumentGroup ->
                    instrumentGroupDao.insertGroupReturningId(filteredInstrumentGroup).ignoreElement()
                }

            mutableCompletableList.add(updateGroupStreamFromGroup)
        }

        //we store the instrument groups as a single completable
        val saveGroupsSingleStream = Completable.merge(mutableCompletableList)

        // The account row must be written before deleteStaleGroups runs, because that step reads
        // the stored group ids back from the DB to decide what to delete. Group inserts are merged
        // and may run concurrently, but all finish before the account row is written.
        return saveGroupsSingleStream
            .andThen(accountInstrumentGroupsDao.insertAccountGroups(accountGroups))
            .andThen(deleteStaleGroups(accountGroups.accountId))
    }

    /**
     * switchMap drops the group subscriptions of the previous id list whenever the account row
     * changes. combineLatest emits only after every group has emitted once; an empty id list
     * emits an empty list.
     */
    private fun Observable<List<AccountInstrumentGroupsRoom>>.toDomainStream(
        accountId: String
    ): Observable<AccountInstrumentGroups> =
        //this is the stream that receives all ids from the groups that belong to this account
        map { accountInstrumentGroups -> accountInstrumentGroups.first().groupIds }
            .switchMap { groupIds ->
                groupIds
                    .map { id ->
                        instrumentGroupDao.observeGroup(id, accountId)
                    }.let { streams ->
                        if (streams.isEmpty()) Observable.just(emptyList<InstrumentGroupRoom>())
                        else Observable.combineLatest(streams) { values ->
                            values.map { value ->
                                value as? InstrumentGroupRoom
                                    ?: throw ClassCastException("List contains wrong types: ${value.javaClass}")
                            }
                        }
                    }.map { groups ->
                        groups.sortedBy {
                            // This restores the order of groupIds, so for ids [5, 2] group 5 comes
                            // before group 2.
                            groupIds.indexOf(it.id)
                        }
                    }.map {
                        it.map(InstrumentGroupRoom::toSaveable)
                    }.map { saveableList ->
                        AccountInstrumentGroups(accountId, saveableList)
                    }
            }

    private fun observeAccountGroups(
        accountId: String,
    ): Observable<List<AccountInstrumentGroupsRoom>> =
        accountInstrumentGroupsDao.observeAccountGroups(accountId)

    private fun updateAccountToken(accountId: String, token: String): Completable =
        accountInstrumentGroupsDao.loadAccountGroups(accountId)
            .flatMapCompletable { accountGroupsRoom ->
                // The token is part of the row's key: a row with the new token takes the ids, then the
                // old row goes (so the account always has a row to observe).
                if (accountGroupsRoom.token == token) Completable.complete()
                else accountInstrumentGroupsDao.insertAccountGroups(accountGroupsRoom.copy(token = token))
                    .andThen(accountInstrumentGroupsDao.deleteAccountGroups(accountGroupsRoom))
            }

    /** Method removes groups from DB, those ids of which are no longer in the stored account group ids */
    private fun deleteStaleGroups(accountId: String): Completable {
        // Example: DB holds groups [1, 2, 3] for the account and the stored account row lists [1,
        // 3], so only group 2 is deleted. Deletions run one after another.
        val allGroupsInDbStream = instrumentGroupDao.loadGroupsByAccount(accountId)
        val storedTokenListStream = accountInstrumentGroupsDao.loadAccountGroups(accountId)

        return Singles.zip(allGroupsInDbStream, storedTokenListStream)
            .flatMapCompletable { (allGroupsInDb, storedTokenList) ->
                val allGroupIdsInDb = allGroupsInDb.map { group -> group.id }.toList()
                val groupIdsSentFromBe = storedTokenList.groupIds
                val staleGroupIds = allGroupIdsInDb.minus(groupIdsSentFromBe)
                val staleGroupsDeletionStreams = staleGroupIds.map { id ->
                    instrumentGroupDao.deleteGroup(id, accountId)
                }
                Completable.concat(staleGroupsDeletionStreams)
            }
    }

    // In order for instrument group to be successfully saved, it must not contain instruments
    // which don't exist on platform, so we keep only the ones the platform knows
    private fun filterInstrumentGroupInstruments(instrumentGroupRoom: InstrumentGroupRoom):
            Single<InstrumentGroupRoom> =
        grandDataProvider.getInstrumentsByIds(instrumentGroupRoom.instrumentsIds, true)
            .firstOrError()
            .map { instruments ->
                instruments.map { instrument -> instrument.key }.distinct()
            }.map { filteredInstrumentIds ->
                instrumentGroupRoom.copy(
                    instrumentsIds = filteredInstrumentIds
                        .sortedBy { instrumentGroupRoom.instrumentsIds.indexOf(it) }
                )
            }

    /**
     * Only 200 and 202 touch the token. A 409 reloads from BE, and every other code is just logged
     * and completes.
     */
    private fun handleSetResponse(response: Response<SetInstrumentsGroupsResponse>, accountId: String): Completable {

        val errorHandledCompletable: Completable =
            when (response.code()) {
                200,
                202 ->
                    // the token stored is overwritten with the one sent by BE
                    updateAccountToken(
                        accountId,
                        response.body()!!.token,
                    )
                409 -> {
                    // when BE sends a conflict we must reload user groups from BE
                    loadDataFromBackendToDB(
                        accountId,
                    )
                }
                else -> response.reportResponseError("setInstrumentsGroups")
            }

        return errorHandledCompletable
    }

    /**
     * Any error from the load, including the network wait and the request, or no stored row
     * after it, falls back to the default group. Loaded ids are filtered against the platform instruments.
     */
    private fun loadDataWithFallback(accountId: String): Completable {
        //Load groups from BE, on failure initialize DB with the default instruments
        return loadDataFromBackendToDB(accountId, true)
            .andThen(
                accountInstrumentGroupsDao.loadAccountGroups(accountId)
                    .subscribeOn(schedulersFacade.getIoScheduler())
                    .ignoreElement()
            )
            .onErrorResumeNext {
                initializeDbWithDefaultInstruments(accountId)
            }
    }

    /**
     * The default setup is a single group with id 0 and an empty token. Because it goes through
     * saveAccountAndGroups, any other groups stored for the account are deleted as stale.
     */
    private fun initializeDbWithDefaultInstruments(accountId: String) =
        remoteConfigurationUseCase.fetchTradingConfig()
            .flatMapCompletable { tradingConfig ->

                val accountInstrumentGroupsRoom =
                    AccountInstrumentGroupsRoom(
                        accountId = accountId,
                        token = "",
                        groupIds = listOf(0)
                    )
                val instrumentsGroup: InstrumentGroup.Saveable =
                    InstrumentGroup.Saveable.Favorites(0, accountId, tradingConfig)

                val data = Pair(
                    accountInstrumentGroupsRoom,
                    listOf(instrumentsGroup.toInstrumentGroupRoom())
                )

                // Filtering is on, so instruments from the trading config that the platform
                // doesn't know are dropped before saving.
                saveAccountAndGroups(data, true)
            }

    private fun List<AccountInstrumentGroupsRoom>.isEmptyGroupList() = this.isEmpty()

    /**
     * This type is used only as a marker for onErrorComplete in syncInstrumentGroups.
     */
    private class EmptyGroupsException : IllegalAccessException()
}
