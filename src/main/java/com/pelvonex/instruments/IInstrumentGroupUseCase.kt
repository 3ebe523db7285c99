/*
 * Group operations for the rest of the app, extending IBaseUseCase. Unlike the local repository,
 * no method here takes an account id, and group members come back as full Instrument objects
 * rather than id strings. Reads are Observables and creation is a Single. Edits are Completable,
 * except invalidateGroupsCache and deleteGroup, which return nothing.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.utils.usecase.IBaseUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IInstrumentGroupUseCase : IBaseUseCase {
    /**
     * A bare call uses dataBaseOnly = false and withSpecialGroups = true.
     */
    fun getInstrumentGroupsForCurrentAccount(
        dataBaseOnly: Boolean = false,
        withSpecialGroups: Boolean = true
    ): Observable<AccountInstrumentGroups>

    /**
     * This yields plain InstrumentGroup items, while observeAllGroups yields only Saveable ones.
     */
    fun observeVisibleGroups(): Observable<List<InstrumentGroup>>
    fun observeAllGroups(): Observable<List<InstrumentGroup.Saveable>>
    fun observeGroupInstruments(groupId: Int): Observable<List<Instrument>>
    fun observeGroup(groupId: Int): Observable<InstrumentGroup.Saveable>

    fun getGroupsForInstrument(instrumentId: String): Observable<List<InstrumentGroup>>
    fun createGroup(name: String): Single<InstrumentGroup.Saveable>
    fun insertGroupAt(instrumentGroup: InstrumentGroup.Saveable, position: Int): Completable
    fun removeGroup(groupId: Int): Completable
    fun removeGroups(groupIds: List<Int>): Completable
    fun renameGroup(id: Int, newName: String): Completable
    fun addInstrumentToGroupAt(groupId: Int, instrumentId: String, index: Int): Completable
    fun addInstrumentsToGroup(groupId: Int, instrumentIds: List<String>): Completable
    fun removeInstrumentFromGroup(groupId: Int, instrumentId: String): Completable
    /**
     * location is a String, whereas addInstrumentToGroupAt places an instrument by Int index.
     */
    fun moveInstrumentInGroup(groupId: Int, instrumentId: String, location: String): Completable
    fun resetGroups(): Completable
    fun invalidateGroupsCache()
    fun deleteGroup(id: Int)
}
