/*
 * Manages instrument groups for the logged-in account and keeps them in sync with the backend.
 * Each operation first resolves the current account through loginDataUseCase.getSettings() and
 * uses its number as the account id. Edits are written to the local repository. Reads come from
 * either the local or the remote repository, and special groups can be added after Favorites
 * depending on feature flags. Refresh requests sent to invalidateGroupsCache go into a relay that
 * a single subscription, set up at construction and kept in disposables, turns into backend syncs.
 */
package com.pelvonex.instruments.domain.usecase.instrumentGroup

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.accountconfiguration.ISocialVisibilityUseCase
import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instruments.IInstrumentGroupLocalRepository
import com.pelvonex.instruments.IInstrumentGroupRemoteRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentListEditScopeRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupEditableConfig
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.insertAfterFirst
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

/**
 * As a singleton, one instance holds the only refresh subscription for the app's lifetime.
 */
@Singleton
internal class InstrumentGroupUseCase @Inject constructor(
        val schedulersFacade: ISchedulersFacade,
        private val instrumentGroupLocalRepository: IInstrumentGroupLocalRepository,
        private val instrumentGroupRemoteRepository: IInstrumentGroupRemoteRepository,
        private val instrumentListEditScopeRepository: IInstrumentListEditScopeRepository,
        private val loginDataUseCase: ILoginDataUseCase,
        private val instrumentRepository: IInstrumentRepository,
        private val featureAvailability: IFeatureAvailabilityUseCase,
        private val isSaveEnabledUseCase: IIsSaveEnabledUseCase,
        private val socialVisibilityUseCase: ISocialVisibilityUseCase,
        private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
        private val dispatcherProvider: DispatcherProvider,
        private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
        private val logger: ILogger
) : IInstrumentGroupUseCase {
    /**
     * A BehaviorRelay with no initial value, so nothing flows to the refresh pipeline until
     * invalidateGroupsCache is called.
     */
    private val relay = BehaviorRelay.create<Unit>()

    /**
     * The refresh pipeline subscribes to this stream; hide() keeps the relay from being reached
     * through it.
     */
    private val observeOnStream = relay.hide()
            .observeOn(schedulersFacade.getMainScheduler())
    /**
     * Holds the refresh subscription so it can be cleared.
     */
    private val disposables = CompositeDisposableWithLeakDetector(id = "InstrumentGroupUseCase", logger = logger)

    /**
     * Property initializers and init blocks run in textual order, so relay, observeOnStream and
     * disposables already exist when the subscription is made; moving this block above them would
     * hit null fields.
     */
    init {
        subscribeToRefresh()
    }

    /**
     * indexOf returns -1 for codes missing from ids, so those sort first, and sortedBy is stable.
     * For example, ids [B, A] and instruments [A, C, B] give [C, B, A].
     */
    private fun sortByIds(instruments: List<Instrument>, ids: List<String>) =
            instruments.sortedBy { ids.indexOf(it.code) }

    // Refresh requests are debounced and each one syncs the groups from the backend
    private fun subscribeToRefresh() {
        // Clearing first means a repeated call would not leave a second refresh subscription
        // running.
        disposables.clear()
        // Calls made within 500 ms of each other collapse into one sync. concatMapCompletable runs
        // syncs one at a time, so a later request waits for the running sync to finish.
        observeOnStream
                .debounce(500, TimeUnit.MILLISECONDS)
                .concatMapCompletable { instrumentGroupRemoteRepository.syncInstrumentGroups() }
                .subscribeAndObserveOnBackground(schedulersFacade, logger).addTo(disposables)
    }

    // Special groups are inserted right after the Favorites group
    private fun addSpecialGroups(
            groups: AccountInstrumentGroups,
            isSaveEnabled: Boolean,
            isSocialEnabled: Boolean,
            isHomeEnabled: Boolean
    ): AccountInstrumentGroups {
        // Groups are added in a fixed order (Hot, News, Social, Sentiments), and that is the order
        // they appear after Favorites.
        val newGroups = arrayListOf<InstrumentGroup>()
        if (featureAvailability.isPushNotificationsEnabled()) {
            newGroups.add(InstrumentGroup.Special.Hot(groups.accountId))
        }
        // News is shown when either save or home is enabled.
        if (isSaveEnabled || isHomeEnabled) {
            newGroups.add(InstrumentGroup.Special.News(groups.accountId))
        }
        if (isSocialEnabled) {
            newGroups.add(InstrumentGroup.Special.Social(groups.accountId))
        }
        if (remoteConfigurationUseCase.isSentimentsEnabled()) {
            newGroups.add(InstrumentGroup.Special.Sentiments(groups.accountId))
        }

        // copy keeps accountId and every other field; only the list changes. For example,
        // [Favorites, Custom] with push notifications and social on becomes [Favorites, Hot,
        // Social, Custom].
        return groups.copy(
                groups = groups.groups
                        .insertAfterFirst(newGroups) { this is InstrumentGroup.Saveable.Favorites }
        )
    }

    /**
     * zip pairs the nth value of each source. The social and home sources each emit once, so this
     * emits at most one combined list and uses only the first save-enabled value. The push and
     * sentiment flags are read when that list is built.
     */
    private fun observeAccountGroups(
            groups: AccountInstrumentGroups
    ): Observable<AccountInstrumentGroups> =
        Observable.zip(
                isSaveEnabledUseCase.observeSaveEnabled(),
                socialVisibilityUseCase.isSocialVisibleForUser().toObservable(),
                getHomeAvailability(),
              { isSaveEnabled, isSocialEnabled, isHomeEnabled ->
                  addSpecialGroups(
                          groups = groups,
                          isSaveEnabled = isSaveEnabled ,
                          isSocialEnabled = isSocialEnabled,
                          isHomeEnabled = isHomeEnabled,
                  )
              }
        )

    /**
     * Returns as soon as the signal is queued; the sync runs later in the background, and callers
     * get no completion or error from it.
     */
    override fun invalidateGroupsCache() = relay.accept(Unit)

    /**
     * The account number is the id passed to every repository.
     */
    private fun getAccountIdSingle(): Single<String> = getAccountSingle()
            .map { it.number }

    /**
     * With dataBaseOnly set to true, only stored groups are read; otherwise the remote
     * repository's observation is used.
     */
    private fun loadGroups(dataBaseOnly: Boolean, accountId: String) = if (dataBaseOnly) {
        instrumentGroupLocalRepository.observeGroups(accountId)
    } else {
        instrumentGroupRemoteRepository.observeInstrumentGroups(accountId)
    }

    private fun getAccountSingle(): Single<Account> = loginDataUseCase.getSettings()

    /**
     * Resolves the account once and then follows that stored group as it changes.
     */
    private fun getGroupObservable(groupId: Int): Observable<InstrumentGroup.Saveable> = getAccountIdSingle()
            .flatMapObservable { accountId ->
                instrumentGroupLocalRepository.observeGroup(accountId, groupId)
            }

    /**
     * Runs the suspend check on the io dispatcher and turns it into a one-value Observable so it
     * can be zipped with the other flags.
     */
    private fun getHomeAvailability(): Observable<Boolean> =
            rxSingle(dispatcherProvider.io) {
                selfTradeFeaturesEnabledUseCase.isSelfTradeSettingsEnabled()
            }.toObservable()

    /**
     * Emits again whenever the stored saveable groups change, giving true while any of them lists
     * the instrument.
     */
    fun isInstrumentAddedToAnySavableGroup(instrumentId: String) = getInstrumentsInSavableGroupsIds()
            .map { instrumentId in it }

    /**
     * switchMapSingle drops a pending lookup when the group changes. firstOrError takes the
     * instruments' current snapshot and fails if that source completes empty. The result keeps the
     * group's own order.
     */
    override fun observeGroupInstruments(groupId: Int): Observable<List<Instrument>> = getGroupObservable(groupId)
            .switchMapSingle {
                instrumentRepository.getInstrumentsByIds(it.instrumentsIds, false)
                        .firstOrError()
                        .map { instruments -> sortByIds(instruments, it.instrumentsIds) }
            }

    /**
     * Reloads the current account's groups from the backend into the database.
     */
    override fun resetGroups(): Completable {
        return getAccountSingle()
                .map { it.number }
                .flatMapCompletable { accountId ->
                    instrumentGroupRemoteRepository.loadDataFromBackendToDB(accountId)
                }
    }

    /**
     * Reads the stored group once; firstOrError fails if none is emitted. It writes back a Custom
     * group with the same id, instruments and editable config but the new name.
     */
    override fun renameGroup(groupId: Int, newName: String): Completable =
        getGroupObservable(groupId)
                .firstOrError()
                .flatMapCompletable {
                    instrumentGroupLocalRepository.saveGroup(
                        InstrumentGroup.Saveable.Custom(
                            id = groupId,
                            accountId = it.accountId,
                            name = newName,
                            instrumentsIds = it.instrumentsIds,
                            editableConfig = it.editableConfig
                        )
                    )
                }

    /**
     * Deletes all the given ids for the current account in one repository call.
     */
    override fun removeGroups(groupIds: List<Int>): Completable {
        return getAccountSingle().flatMapCompletable {
            instrumentGroupLocalRepository.deleteGroups(it.number, groupIds)
        }
    }

    /**
     * flatten keeps duplicates, so an instrument held in two groups appears twice. Membership
     * checks are not affected by this.
     */
    fun getInstrumentsInSavableGroupsIds(): Observable<List<String>> {
        return observeAllGroups()
                .map { groups -> groups.map { it.instrumentsIds } }
                .map { groupInstruments -> groupInstruments.flatten() }
    }

    /**
     * The location string goes to the repository unchanged; its meaning is decided there.
     */
    override fun moveInstrumentInGroup(
            groupId: Int,
            instrumentId: String,
            location: String
    ): Completable {
        return getAccountIdSingle().flatMapCompletable { accountId ->
            instrumentGroupLocalRepository
                    .updateInstrumentLocation(
                            accountId = accountId,
                            groupId = groupId,
                            instrumentId = instrumentId,
                            location = location
                    )
        }
    }

    /**
     * Reads from the database only and keeps just the Saveable groups.
     */
    override fun observeAllGroups(): Observable<List<InstrumentGroup.Saveable>> {
        return getInstrumentGroupsForCurrentAccount(
                dataBaseOnly = true
        ).map { it.groups }.map { it.filterIsInstance<InstrumentGroup.Saveable>() }
    }

    override fun addInstrumentsToGroup(
            groupId: Int,
            instrumentIds: List<String>
    ): Completable {
        // All ids are added in one call, in the order given.
        return getAccountIdSingle()
                .flatMapCompletable {
                    instrumentGroupLocalRepository
                            .addInstrumentsToGroup(it, groupId, instrumentIds)
                }
    }

    /**
     * ignoreElement drops the repository's returned value, leaving only success or error.
     */
    override fun insertGroupAt(
            instrumentGroup: InstrumentGroup.Saveable,
            index: Int
    ): Completable {
        return getAccountSingle()
                .flatMapCompletable { account ->
                    instrumentGroupLocalRepository
                            .insertGroupAt(account.number, instrumentGroup, index)
                            .ignoreElement()
                }
    }

    /**
     * The index is passed through unchanged; the repository decides where it lands.
     */
    override fun addInstrumentToGroupAt(
            groupId: Int,
            instrumentId: String,
            index: Int
    ): Completable {
        return getAccountIdSingle().flatMapCompletable { accountNumber ->
            instrumentGroupLocalRepository.addInstrumentToGroup(
                    accountId = accountNumber,
                    groupId = groupId,
                    instrumentId = instrumentId,
                    index = index,
            )
        }
    }

    /**
     * The account is resolved once per subscription, so switching accounts later needs a new
     * subscription.
     */
    override fun getInstrumentGroupsForCurrentAccount(
            dataBaseOnly: Boolean,
            withSpecialGroups: Boolean
    ): Observable<AccountInstrumentGroups> = getAccountSingle()
            .map { it.number }
            .flatMapObservable { accountId ->
                loadGroups(dataBaseOnly, accountId)
            }
            // The latest stored groups win: an older value's special groups, looked up on other threads, can finish later.
            .switchMap { accountGroups ->
                if (withSpecialGroups) {
                    observeAccountGroups(accountGroups)
                } else {
                    // Emits the already-loaded value once, so switchMap can treat both branches
                    // the same way.
                    Observable.fromCallable { accountGroups }
                }
            }

    /**
     * Only this group loses the instrument; other groups that hold it keep it.
     */
    override fun removeInstrumentFromGroup(
            groupId: Int,
            instrumentId: String
    ): Completable {
        return getAccountIdSingle().flatMapCompletable { accountId ->
            instrumentGroupLocalRepository.removeInstrumentFromGroup(
                    accountId = accountId,
                    groupId = groupId,
                    instrumentId = instrumentId
            )
        }
    }

    /**
     * Despite its name, this deletes nothing: it only records the group id as the edit scope.
     * removeGroup is what removes the stored group.
     */
    override fun deleteGroup(id: Int) {
        instrumentListEditScopeRepository.setEditScopeGroup(id)
    }

    /**
     * Deletes the single group from the current account's stored groups.
     */
    override fun removeGroup(groupId: Int): Completable {
        return getAccountSingle().flatMapCompletable { account ->
            instrumentGroupLocalRepository.deleteGroup(account.number, groupId)
        }
    }

    /**
     * The new id is one above the value loaded as lastId; for example, lastId 7 gives id 8. The
     * name is trimmed, so "  Tech " becomes "Tech". The group starts empty with all four editable
     * flags set to true.
     */
    override fun createGroup(name: String): Single<InstrumentGroup.Saveable> {
        return Singles.zip(
            getAccountSingle(),
            instrumentGroupLocalRepository.loadAllGroups()
        ).flatMap { (account, lastId) ->
            instrumentGroupLocalRepository.insertGroup(
                accountId = account.number,
                group = InstrumentGroup.Saveable.Custom(
                    id = lastId + 1,
                    accountId = account.number,
                    name = name.trim(),
                    instrumentsIds = emptyList(),
                    editableConfig = InstrumentGroupEditableConfig(true, true, true, true)
                )
            )
        }
    }

    /**
     * Uses the interface's default arguments and returns the groups without filtering by type.
     */
    override fun observeVisibleGroups(): Observable<List<InstrumentGroup>> =
        getInstrumentGroupsForCurrentAccount().map { it.groups }

    /**
     * The saveable groups whose instruments include the instrument, in group order.
     */
    override fun getGroupsForInstrument(instrumentId: String): Observable<List<InstrumentGroup>> =
        observeAllGroups().map { groups -> groups.filter { instrumentId in it.instrumentsIds } }

    /**
     * Only the stored group is followed; special groups are not included here.
     */
    override fun observeGroup(groupId: Int): Observable<InstrumentGroup.Saveable> {
        return getGroupObservable(groupId)
    }
}
