/*
 * Contract for local storage of instrument groups and the instrument ids in them. Reads come back
 * as RxJava Observables that can keep emitting, creates hand back an InstrumentGroup.Saveable in a
 * Single, and edits return Completable. All methods except saveGroup and loadAllGroups take an
 * account id, so callers must pass the account the group belongs to.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IInstrumentGroupLocalRepository {

    fun observeGroups(accountId: String): Observable<AccountInstrumentGroups>
    /**
     * The Single emits one Saveable, unlike saveGroup, which only signals completion.
     */
    fun insertGroup(accountId: String, group: InstrumentGroup.Saveable): Single<InstrumentGroup.Saveable>
    fun deleteGroup(accountId: String, groupId: Int): Completable
    fun deleteGroups(accountId: String, groupIds: List<Int>): Completable
    fun saveGroup(group: InstrumentGroup.Saveable): Completable
    /**
     * index places one instrument at a position, while addInstrumentsToGroup takes a list with no
     * position.
     */
    fun addInstrumentToGroup(accountId: String, groupId: Int, instrumentId: String, index: Int): Completable
    fun addInstrumentsToGroup(accountId: String, groupId: Int, instrumentIds: List<String>): Completable

    fun removeInstrumentFromGroup(accountId: String, groupId: Int, instrumentId: String): Completable
    fun observeGroup(accountId: String, groupId: Int): Observable<InstrumentGroup.Saveable>
    /**
     * Like insertGroup, but with an explicit position.
     */
    fun insertGroupAt(
        accountId: String,
        group: InstrumentGroup.Saveable,
        position: Int
    ): Single<InstrumentGroup.Saveable>

    /**
     * Takes no account id, unlike the other reads here: the highest group id of all accounts.
     */
    fun loadAllGroups(): Single<Int>
    /**
     * Emits the group's members as instrument id strings, not full instruments.
     */
    fun getGroupInstruments(accountId: String, groupId: Int): Observable<List<String>>
    /**
     * location is a String here, unlike the Int index used when adding an instrument.
     */
    fun updateInstrumentLocation(accountId: String, groupId: Int, instrumentId: String, location: String): Completable
}
