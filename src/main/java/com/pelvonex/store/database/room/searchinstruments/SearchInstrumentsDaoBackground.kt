/*
 * Wraps the Room search-instrument DAO so each lookup, delete and insert runs only after
 * emitUnitOn(schedulersFacade) emits, chaining the DAO's own Single or Completable through
 * flatMap. The DAO is fetched from GrandDatabase on first use and then reused.
 */
package com.pelvonex.store.database.room.searchinstruments

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

// Delegates every DAO call onto the schedulers provided by the facade.
@Singleton
internal class SearchInstrumentsDaoBackground @Inject constructor(database: GrandDatabase,
                                                                  private val schedulersFacade: ISchedulersFacade) : ISearchInstrumentsDao {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still share a single DAO
     * instance.
     */
    private val searchInstrumentsDaoLazy = lazy{database.getSearchInstrumentsDao()}
    private val searchInstrumentsDao get() = searchInstrumentsDaoLazy.value

    override fun findByFragmentType(fragmentType: String, accountId: String): Single<SearchInstruments> {
        // The DAO call sits inside the flatMap lambda, so it runs again on each subscription and
        // only after the facade's Single emits.
        return emitUnitOn(schedulersFacade).flatMap { searchInstrumentsDao.findByFragmentType(fragmentType, accountId) }
    }

    override fun deleteByFragmentType(fragmentType: String, accountId: String): Completable {
        // Errors from either the scheduling Single or the delete pass straight through to the
        // returned Completable.
        return emitUnitOn(schedulersFacade).flatMapCompletable { searchInstrumentsDao.deleteByFragmentType(fragmentType, accountId) }
    }

    override fun findByFragmentIndex(index: Int, accountId: String): Single<SearchInstruments> {
        return emitUnitOn(schedulersFacade).flatMap { searchInstrumentsDao.findByFragmentIndex(index, accountId) }
    }

    override fun insert(searchInstruments: SearchInstruments): Completable {
        return emitUnitOn(schedulersFacade).flatMapCompletable { searchInstrumentsDao.insert(searchInstruments) }
    }
}
