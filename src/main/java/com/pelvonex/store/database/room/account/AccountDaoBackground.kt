/*
 * Wraps the Room account DAO behind the same interface. Each call starts from
 * emitUnitOn(schedulersFacade) and builds the Room query inside flatMap or flatMapCompletable, so
 * the query is created only after that emission, not when the caller subscribes on its own thread.
 * Errors from Room pass through unchanged, for example the empty-result error from getByAccountId.
 */
package com.pelvonex.store.database.room.account

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountDaoBackground @Inject constructor(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade
) : IAccountDao {

    /**
     * lazy defers getAccountDao until the first call, so constructing this singleton does not
     * touch the database.
     */
    private val accountDao: IAccountDao by lazy { database.getAccountDao() }

    override fun insertAccounts(accounts: List<AccountRoom>) = emitUnitOn(schedulersFacade)
        .flatMapCompletable {
            accountDao.insertAccounts(accounts)
        }

    override fun deleteAll() = emitUnitOn(schedulersFacade)
        .flatMapCompletable {
            accountDao.deleteAll()
        }

    override fun getByAccountId(accountId: String): Single<AccountRoom> = emitUnitOn(schedulersFacade)
        .flatMap {
            accountDao.getByAccountId(accountId)
        }

    override fun getAll(): Single<List<AccountRoom>> = emitUnitOn(schedulersFacade)
        .flatMap {
            accountDao.getAll()
        }

}
