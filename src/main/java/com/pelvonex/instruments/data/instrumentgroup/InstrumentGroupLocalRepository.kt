/*
 * Keeps an account's instrument groups in two local tables: one row per group holding its ordered
 * instrument ids, and one row per account holding the ordered ids of its groups. Most edits to a
 * single group read its current row once with firstOrError, build a changed copy of the id list
 * and write it back through insertGroup. Creating a group writes the group row first, then adds
 * its id to the account list. observeGroups turns the account list into a live, ordered list of
 * domain groups by combining one stream per group id.
 */
package com.pelvonex.instruments.data.instrumentgroup

import com.pelvonex.instruments.IInstrumentGroupLocalRepository
import com.pelvonex.instruments.analytics.IInstrumentAddToGroupAnalytics
import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao
import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao
import com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom
import com.pelvonex.instruments.data.instrumentgroup.mapper.toInstrumentGroupRoom
import com.pelvonex.instruments.data.instrumentgroup.mapper.toSaveable
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup.Saveable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class InstrumentGroupLocalRepository @Inject constructor(
    private val instrumentGroupDao: IInstrumentGroupDao,
    private val accountInstrumentGroupsDao: IAccountInstrumentGroupsDao,
    private val analytics: IInstrumentAddToGroupAnalytics,
) : IInstrumentGroupLocalRepository {

    /**
     * add(index, …) throws IndexOutOfBoundsException outside 0..size. With three ids, index 3
     * appends and index 4 fails. Unlike updateInstrumentLocation, an id already in the group is
     * not checked for.
     */
    override fun addInstrumentToGroup(accountId: String, groupId: Int, instrumentId: String, index: Int): Completable =
        instrumentGroupDao.observeGroup(groupId, accountId)
            .firstOrError()
            .flatMapCompletable {
                it.copy(instrumentsIds = it.instrumentsIds.toMutableList().apply { add(index, instrumentId) }).let(instrumentGroupDao::insertGroup)
            }

    /**
     * distinctUntilChanged drops an emission whose id list equals the previous one, so row updates
     * that leave the list unchanged do not re-emit.
     */
    override fun getGroupInstruments(accountId: String, groupId: Int): Observable<List<String>> =
        instrumentGroupDao.observeGroup(groupId, accountId)
            .map { it.instrumentsIds }
            .distinctUntilChanged()

    /**
     * If the instrument is already in the group, the filter leaves the Maybe empty, and
     * flatMapCompletable completes with no tracking and no write.
     */
    override fun updateInstrumentLocation(accountId: String, groupId: Int, instrumentId: String, location: String): Completable =
        instrumentGroupDao.observeGroup(groupId, accountId)
            .firstOrError()
            .filterInstrumentNotAddedToGroup(instrumentId)
            .flatMapCompletable { groups ->
                (if (groups.toSaveable() is Saveable.Favorites) analytics.trackAddToFavorites(location)
                else analytics.trackAddToWatchList(location))
                // The new id goes to the front, so [a, b] becomes [x, a, b]. The tracking call
                // chosen above depends only on whether the group maps to Saveable.Favorites; every
                // other group takes the watch-list branch.
                groups.copy(instrumentsIds = groups.instrumentsIds.toMutableList().apply { add(0, instrumentId) })
                    .let(instrumentGroupDao::insertGroup)
            }

    /**
     * The given ids become the account's whole list, in the given order. Group rows themselves
     * stay in their table.
     */
    override fun deleteGroups(accountId: String, groupIds: List<Int>): Completable =
        accountInstrumentGroupsDao.loadAccountGroups(accountId).flatMapCompletable { groupList ->
            groupList.copy(groupIds = groupIds).let(accountInstrumentGroupsDao::insertAccountGroups)
        }

    /**
     * andThen subscribes to the account load only after the row deletion completes. removeAll
     * drops every copy of groupId from the list.
     */
    override fun deleteGroup(accountId: String, groupId: Int): Completable =
        instrumentGroupDao.deleteGroup(groupId, accountId)
            .andThen(accountInstrumentGroupsDao.loadAccountGroups(accountId)
                .flatMapCompletable { accountGroups ->
                    accountGroups.copy(
                        groupIds = accountGroups.groupIds.toMutableList().apply { removeAll { it == groupId } }
                    ).let(accountInstrumentGroupsDao::insertAccountGroups)
                })

    override fun saveGroup(group: Saveable): Completable =
        group.toInstrumentGroupRoom().let(instrumentGroupDao::insertGroup)

    override fun observeGroup(accountId: String, groupId: Int): Observable<Saveable> =
        instrumentGroupDao.observeGroup(groupId, accountId).map { it.toSaveable() }

    /**
     * Yields the highest group id across all stored groups, or 0 when there are none. For ids 1, 4
     * and 2 it yields 4.
     */
    override fun loadAllGroups(): Single<Int> =
        instrumentGroupDao.loadAllGroups().map { groups -> groups.maxOfOrNull { it.id } ?: 0 }

    override fun observeGroups(accountId: String): Observable<AccountInstrumentGroups> =
        accountInstrumentGroupsDao.observeAccountGroups(accountId).toDomainStream(accountId)

    /**
     * remove drops only the first matching id. An absent id leaves the list unchanged, but the row
     * is still written.
     */
    override fun removeInstrumentFromGroup(accountId: String, groupId: Int, instrumentId: String): Completable =
        instrumentGroupDao.observeGroup(groupId, accountId)
            .firstOrError()
            .flatMapCompletable { group ->
                group.copy(instrumentsIds = group.instrumentsIds.toMutableList().apply { remove(instrumentId) })
                    .let(instrumentGroupDao::insertGroup)
            }

    /**
     * position follows the same bounds as MutableList.add: it must lie in 0..size of the account's
     * id list.
     */
    override fun insertGroupAt(accountId: String, group: Saveable, position: Int): Single<Saveable> =
        addToGroupsAndList(accountId, group) { list, _id ->
            list.add(position, _id)
        }

    override fun insertGroup(accountId: String, group: Saveable): Single<Saveable> = addToGroupsAndList(accountId, group) { list, _id ->
        list.add(_id)
    }

    /**
     * The given ids replace the group's instrument list entirely rather than being appended.
     */
    override fun addInstrumentsToGroup(accountId: String, groupId: Int, instrumentIds: List<String>): Completable =
        instrumentGroupDao.observeGroup(groupId, accountId)
            .firstOrError()
            .flatMapCompletable { instrumentGroup ->
                instrumentGroup.copy(instrumentsIds = instrumentIds).let(instrumentGroupDao::insertGroup)
            }

    /**
     * The group row is written before its id joins the account list. The returned group is the one
     * given, with its own id, not the one insertGroupReturningId yields.
     */
    private fun addToGroupsAndList(accountId: String, group: Saveable, addAction: (MutableList<Int>, Int) -> Unit) =
        instrumentGroupDao.insertGroupReturningId(group.toInstrumentGroupRoom())
            .ignoreElement()
            .andThen(accountInstrumentGroupsDao.loadAccountGroups(accountId).flatMapCompletable {
                // addAction edits a mutable copy. The loaded entity changes only through the copy
                // written back below.
                it.groupIds.toMutableList().apply { addAction(this, group.id) }
                    .let { list -> it.copy(groupIds = list).let(accountInstrumentGroupsDao::insertAccountGroups) }
            }).andThen(Single.fromCallable { group })

    /**
     * filter turns the Single into a Maybe, which is empty when the id is already present.
     */
    private fun Single<InstrumentGroupRoom>.filterInstrumentNotAddedToGroup(instrumentId: String) =
        filter { !it.instrumentsIds.contains(instrumentId) }

    /**
     * first() throws on an empty result, which errors the stream. switchMap drops the previous
     * group streams whenever the id list changes. combineLatest waits until every group stream has
     * emitted once. Results are sorted by position in ids, so ids [5, 2] put group 5 first.
     */
    private fun Observable<List<AccountInstrumentGroupsRoom>>.toDomainStream(accountId: String) =
        map { it.first().groupIds }
            .switchMap { ids ->
                ids.map { instrumentGroupDao.observeGroup(it, accountId) }
                    .let { groupsDbStreams ->
                        if (groupsDbStreams.isEmpty()) Observable.just(emptyList<InstrumentGroupRoom>())
                        else Observable.combineLatest(groupsDbStreams) {
                            // combineLatest passes an untyped array, so each element is cast back
                            // to InstrumentGroupRoom.
                            it.map { item ->
                                item as? InstrumentGroupRoom
                                    ?: throw ClassCastException("List contains wrong types: ${item.javaClass}")
                            }
                        }
                    }
                    .map { it.sortedBy { ids.indexOf(it.id) } }
                    .map { it.map(InstrumentGroupRoom::toSaveable) }
                    .map { AccountInstrumentGroups(accountId, it) }
            }
}
