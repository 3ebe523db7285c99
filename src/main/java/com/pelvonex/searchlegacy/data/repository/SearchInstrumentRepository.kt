/*
 * Reads, writes and deletes saved search dialog tab data in the database, scoped to whichever
 * account is logged in at the time. Every method first resolves the account id through
 * getCurrentAccountId() and then chains the matching DAO call. The returned Single or Completable
 * does no work until subscribed, and it fails if the account lookup fails.
 */
package com.pelvonex.searchlegacy.data.repository

import javax.inject.Inject
import com.pelvonex.searchlegacy.data.mapper.toDatabaseSearchInstruments
import com.pelvonex.searchlegacy.data.mapper.toSearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.store.database.room.account.ILoggedAccountDao
import com.pelvonex.store.database.room.searchinstruments.ISearchInstrumentsDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Database store where the tabs of Search Instruments Dialog are saved and read for the logged account
 */
internal class SearchInstrumentRepository @Inject constructor(
    private val loggedAccountDao: ILoggedAccountDao,
    private val searchInstrumentsDao: ISearchInstrumentsDao
) : ISearchInstrumentRepository {

    /**
     * Queried anew on each call rather than cached, so a change of account between calls changes
     * which rows are read or written.
     */
    private fun getCurrentAccountId(): Single<String> {
        return loggedAccountDao.getLoggedAccount().map { it.accountId }
    }

    override fun getFragmentData(fragmentType: SearchInstrumentsFragmentType): Single<SearchInstrumentsData> {
        return getCurrentAccountId().flatMap {
            // Tabs are keyed by the enum constant's name string together with the account id, so
            // renaming a SearchInstrumentsFragmentType constant would stop matching rows already
            // stored.
            searchInstrumentsDao.findByFragmentType(fragmentType.name, it)
                .map { searchInstruments -> searchInstruments.toSearchInstrumentsData() }
        }
    }

    override fun saveData(data: SearchInstrumentsData): Completable {
        return getCurrentAccountId().flatMapCompletable {
            // The mapper receives the account id so the stored row is tied to the current account.
            searchInstrumentsDao.insert(data.toDatabaseSearchInstruments(it))
        }
    }

    override fun getFragmentDataByIndex(index: Int): Single<SearchInstrumentsData> {
        return getCurrentAccountId().flatMap {
            // Looks up by tab position instead of type, still limited to the current account.
            searchInstrumentsDao.findByFragmentIndex(index, it)
                .map { searchInstruments -> searchInstruments.toSearchInstrumentsData() }
        }
    }

    override fun clearFragment(fragmentType: SearchInstrumentsFragmentType): Completable {
        return getCurrentAccountId().flatMapCompletable {
            // Passes the account id so the delete is scoped the same way as the reads and writes.
            searchInstrumentsDao.deleteByFragmentType(fragmentType.name, it)
        }
    }
}
