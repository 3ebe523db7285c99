/*
 * Wraps the Room instrument DAO behind the same IInstrumentDao interface and defers every query
 * until subscription. Each method starts a chain from emitUnitOn(schedulersFacade) and flat-maps
 * into the matching call on the real DAO. That DAO call is made only when the upstream emits, on
 * whatever scheduler that helper picks.
 */
package com.pelvonex.store.database.room.instrument

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstrumentDaoBackground @Inject constructor(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade,
) : IInstrumentDao {

    /**
     * The DAO is fetched from the database on first use, which happens inside a flatMap lambda and
     * not during injection.
     */
    private val daoLazy: Lazy<IInstrumentDao> = lazy { database.getInstrumentDao() }
    private val dao get() = daoLazy.value

    override fun findInstrument(
        instrumentId: String,
        accountId: String
    ): Maybe<Instrument> =
        emitUnitOn(schedulersFacade).flatMapMaybe { dao.findInstrument(instrumentId, accountId) }

    override fun upsertInstrumentList(entities: List<Instrument>): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable { dao.upsertInstrumentList(entities) }

    override fun deleteInstrumentsByAccount(accountId: String): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable { dao.deleteInstrumentsByAccount(accountId) }

    /**
     * instrumentIds and instrumentIdsIsEmpty pass through unchanged; how they combine is decided
     * by the wrapped DAO's query.
     */
    override fun getInstrumentsByIdsAndAccountId(
        instrumentIds: List<String>?,
        accountId: String,
        instrumentIdsIsEmpty: Boolean
    ): Single<List<Instrument>> = emitUnitOn(schedulersFacade).flatMap {
        dao.getInstrumentsByIdsAndAccountId(instrumentIds, accountId, instrumentIdsIsEmpty)
    }

    override fun upsertInstruments(vararg entity: Instrument): Completable = emitUnitOn(schedulersFacade)
        .flatMapCompletable { dao.upsertInstruments(*entity) }
}
