/*
 * Reads instruments from IGrandDataProvider as RxJava streams and maps them into domain Instrument
 * or StateInstrument models. Every list query first goes through filterOutHiddenClasses, which
 * drops instruments whose asset class is named in the remote welcome configuration. List results
 * then pass through tripleWithSessionTypes, which attaches each instrument's lobby and plain
 * session types before the mappers run. Single-instrument observers instead switch onto the
 * per-instrument session stream keyed by instrument.key. Empty inputs are handled per method: some
 * emit one empty list, and getInstrumentsByInfo emits nothing.
 */
package com.pelvonex.instruments.data.instrument

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionType
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionTypeWithLobby
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.data.instrument.mapper.toDomainInstrument
import com.pelvonex.instruments.data.instrument.mapper.toDomainInstruments
import com.pelvonex.instruments.data.instrument.mapper.toStateInstruments
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.store.database.room.instrument.Instrument as RoomInstrument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

/**
 * The repository keeps no mutable state of its own, so each call builds a fresh stream over the
 * provider.
 */
@Singleton
class InstrumentRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase
) : IInstrumentRepository {

    /**
     * Emits true when the first filtered list contains any instrument with assetClassId 9;
     * firstOrError signals an error if the provider stream completes without emitting.
     */
    override fun getAllInstruments(): Single<Boolean> {
        return queryInstruments(grandDataProvider, false)
            .firstOrError()
            .map { list -> list.any { instrument -> instrument.assetClassId == 9 } }
    }

    /**
     * Stays subscribed: each new provider list is filtered again, its session-type lookup
     * restarts, and the mapped instruments are re-emitted.
     */
    override fun observeAllInstruments(includeCloseOnly: Boolean): Observable<List<Instrument>> {
        return tripleWithSessionTypes(queryInstruments(grandDataProvider, includeCloseOnly)).map { triples ->
            triples.toDomainInstruments()
        }
    }

    override fun observeInstrumentChanges(instrumentId: String): Observable<Instrument> {
        // Reads through getFirstInstrument; a missing or hidden instrument yields no emission, and
        // switchMap drops the previous instrument's session subscription whenever a new instrument
        // arrives.
        return getInstrumentByIdAndFilterOutHiddenAssetClassesOrThrowError(
            grandDataProvider, instrumentId
        ).switchMap { instrument ->
            grandDataProvider.getInstrumentSession(instrument.key).ofType(SessionTypeData::class.java).map { ticks ->
                Triple(instrument, ticks.sessionTypeWithLobby, ticks.sessionType)
            }
        }.map { triple ->
            triple.toDomainInstrument()
        }
    }

    override fun getAccountInstruments(
        accountId: String, instrumentIds: List<String>, includeCloseOnly: Boolean
    ): Observable<List<StateInstrument>> {
        // An empty id list yields one empty list through getInstrumentsByIds instead of querying the
        // provider.
        return getInstrumentsByIds(instrumentIds = instrumentIds, includeCloseOnly = includeCloseOnly).map { instruments -> instruments.toStateInstruments() }
    }

    override fun getInstrumentByName(name: String): Single<List<Instrument>> {
        // A blank name, whether empty or whitespace only, returns an empty list without touching
        // the provider.
        if (name.isBlank()) return Single.fromCallable { emptyInstrumentListForName() }

        // Names are compared ignoring case, so "gold" matches "GOLD"; only the first emitted list
        // is used.
        return queryInstruments(grandDataProvider, false).map { list ->
            list.filter { it.name.equals(name, true) }
        }.let(::tripleWithSessionTypes).map { triples ->
            triples.toDomainInstruments()
        }.firstOrError()
    }

    override fun getInstrument(instrumentId: Int): Single<String> {
        // first throws NoSuchElementException when no instrumentId matches, and the Single
        // delivers that as an error.
        return queryInstruments(grandDataProvider, true).map { list ->
            list.first { it.instrumentId == instrumentId }.id
        }.firstOrError()
    }

    override fun observeInstrument(instrumentId: String): Observable<Instrument> {
        return getInstrumentByIdAndFilterOutHiddenAssetClasses(grandDataProvider, instrumentId).switchMap { instrument ->
            grandDataProvider.getInstrumentSession(instrument.key).ofType(SessionTypeData::class.java).map { ticks ->
                Triple(instrument, ticks.sessionTypeWithLobby, ticks.sessionType)
            }
        }.map { triple ->
            triple.toDomainInstrument()
        }
    }

    override fun observeInstrumentById(instrumentId: Int): Observable<Instrument> {
        // The lookup repeats on every list emission; a missing id makes first throw, which ends
        // the whole stream with an error.
        return queryInstruments(grandDataProvider, closeOnly = true).switchMap { list ->
            val instr = list.first { it.instrumentId == instrumentId }
            grandDataProvider.getInstrumentSession(instr.key).ofType(SessionTypeData::class.java).map { ticks ->
                Triple(instr, ticks.sessionTypeWithLobby, ticks.sessionType)
            }
        }.map { triple ->
            triple.toDomainInstrument()
        }
    }

    override fun clearInstruments(): Completable {
        return grandDataProvider.clearAll()
    }

    override fun getInstrumentsByIds(
        instrumentIds: List<String>,
        includeCloseOnly: Boolean
    ): Observable<List<Instrument>> {
        if (instrumentIds.isEmpty()) return Observable.fromCallable { emptyInstrumentListForIds() }

        // Unlike the name and info queries, this asks the provider for just the given ids instead
        // of filtering the full list.
        return queryInstrumentsByIds(
            grandDataProvider, instrumentIds, includeCloseOnly
        ).let(::tripleWithSessionTypes).map { triples ->
            triples.toDomainInstruments()
        }
    }

    override fun getInstrumentsByInfo(
        instrumentsInfo: List<Pair<String, Int>>,
        includeCloseOnly: Boolean
    ): Observable<List<Instrument>> {
        // Unlike getInstrumentsByNames, an empty input completes with no emission at all.
        if (instrumentsInfo.isEmpty()) return Observable.empty()

        return queryInstruments(grandDataProvider, includeCloseOnly).map { list ->
            list.filter {
                // Name and asset class id must both match, case-sensitively: ("EURUSD", 1) selects
                // only an instrument named exactly EURUSD with assetClassId 1.
                instrumentsInfo.contains(it.name to it.assetClassId)
            }
        }.let(::tripleWithSessionTypes).map { triples ->
            triples.toDomainInstruments()
        }
    }

    override fun getInstrumentsByNames(
        names: List<String>,
        includeCloseOnly: Boolean
    ): Observable<List<Instrument>> {
        if (names.isEmpty()) return Observable.fromCallable { emptyInstrumentListForNames() }

        // Matching here is case-sensitive, unlike getInstrumentByName.
        return queryInstruments(grandDataProvider, includeCloseOnly).map { list ->
            list.filter { names.contains(it.name) }
        }.let(::tripleWithSessionTypes).map { triples ->
            triples.toDomainInstruments()
        }
    }

    private fun tripleWithSessionTypes(
        instrumentObservable: Observable<List<RoomInstrument>>
    ): Observable<List<Triple<RoomInstrument, XSessionTypeWithLobby, XSessionType>>> {
        // switchMap cancels the previous session-type query whenever a new instrument list
        // arrives, so emitted triples follow the latest list.
        return instrumentObservable.switchMap { instruments ->
            val instrumentIds = instruments.map(RoomInstrument::id)

            // Rows are grouped by instrumentId and only the first row per instrument is kept; for
            // example, two rows for id "a" give "a" the values of the earlier row.
            grandDataProvider.getSessionTypes(instrumentIds).map { sessionTypeDataList ->
                sessionTypeDataList.groupBy { it.instrumentId }.mapValues { entry ->
                    val firstElement = entry.value.first()
                    firstElement.sessionTypeWithLobby to firstElement.sessionType
                }
            }.map { sessionLobbyTypeMap ->
                instruments.map { instrument ->
                    val sessionTypePair = sessionLobbyTypeMap[instrument.id]
                    // An instrument with no session row, such as id "b" missing from the map, gets
                    // UNKNOWN for both types instead of being dropped, so the output has one
                    // triple per input instrument.
                    val sessionTypeWithLobby = sessionTypePair?.first ?: XSessionTypeWithLobby.UNKNOWN
                    val sessionType = sessionTypePair?.second ?: XSessionType.UNKNOWN
                    Triple(instrument, sessionTypeWithLobby, sessionType)
                }
            }
        }
    }

    private fun filterOutHiddenClasses(instrumentObservable: Observable<List<RoomInstrument>>): Observable<List<RoomInstrument>> {
        // Refetches the welcome config for every emitted list and turns its hidden names into
        // AssetClass values; mapNotNull skips names that fromName cannot resolve.
        return instrumentObservable.flatMapSingle { instruments ->
            remoteConfigurationUseCase.fetchWelcomeConfig().map { hiddenAssetClasses ->
                val hiddenAssetClassesObj = hiddenAssetClasses.mapNotNull { asset -> AssetClass.fromName(asset) }

                (hiddenAssetClassesObj to instruments)
            }
        }.map { (hiddenAssetClasses, instruments) ->
            instruments.filterNot { hiddenAssetClasses.contains(AssetClass.fromId(it.assetClassId)) }
        }
    }

    private fun getInstrumentByIdAndFilterOutHiddenAssetClasses(
        grandDataProvider: IGrandDataProvider,
        key: String
    ): Observable<RoomInstrument> {
        // Wraps the possibly null instrument into a list of zero or one element so that it can
        // reuse the list-based hidden-class filter.
        val instrumentObservable = grandDataProvider.getInstrument(key).map { instrument ->
            listOfNotNull(instrument)
        }

        // An empty list after filtering, meaning the instrument is missing or hidden, emits
        // nothing rather than an error, and the stream keeps waiting for later emissions.
        return filterOutHiddenClasses(instrumentObservable).flatMap { list ->
            if (list.isNotEmpty()) Observable.fromCallable { list.first() }
            else Observable.empty()
        }
    }

    private fun getInstrumentByIdAndFilterOutHiddenAssetClassesOrThrowError(
        grandDataProvider: IGrandDataProvider,
        key: String
    ): Observable<RoomInstrument> {
        // Follows the same steps as getInstrumentByIdAndFilterOutHiddenAssetClasses but reads from
        // getFirstInstrument; an empty result still emits nothing.
        val instrumentObservable = grandDataProvider.getFirstInstrument(key).map { instrument ->
            listOfNotNull(instrument)
        }

        return filterOutHiddenClasses(instrumentObservable).flatMap { list ->
            if (list.isNotEmpty()) Observable.fromCallable { list.first() }
            else Observable.empty()
        }
    }

    private fun queryInstruments(
        provider: IGrandDataProvider, closeOnly: Boolean
    ): Observable<List<RoomInstrument>> {
        // Every full-list query passes through this filter, so instruments of hidden asset classes
        // never reach the mappers by this path.
        return filterOutHiddenClasses(
            provider.getInstrumentList(closeOnly).map { list -> list.toList() }
        )
    }

    private fun queryInstrumentsByIds(
        provider: IGrandDataProvider, uuids: List<String>, closeOnly: Boolean
    ): Observable<List<RoomInstrument>> {
        return filterOutHiddenClasses(
            provider.getInstrumentsByIds(uuids, closeOnly)
        )
    }

    private fun emptyInstrumentListForIds(): List<Instrument> = listOf()

    private fun emptyInstrumentListForName(): List<Instrument> = listOf()

    private fun emptyInstrumentListForNames(): List<Instrument> = listOf()

}
