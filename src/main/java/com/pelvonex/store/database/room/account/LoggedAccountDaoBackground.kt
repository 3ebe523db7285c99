/*
 * Wraps the Room DAO for the logged account in the same way AccountDaoBackground wraps accounts.
 * It obtains the DAO lazily and starts each call from emitUnitOn(schedulersFacade).
 * getLoggedAccount also passes EmptyResultSetException, the error Room raises when the table is
 * empty, to ignoreErrorClass, which keeps the no-logged-account case apart from other failures.
 */
package com.pelvonex.store.database.room.account

import androidx.room.rxjava3.EmptyResultSetException
import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.extensions.ignoreErrorClass
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoggedAccountDaoBackground @Inject constructor(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade
) : ILoggedAccountDao {

    private val loggedAccountDao: ILoggedAccountDao by lazy { database.getLoggedAccountDao() }

    override fun insertAccount(account: LoggedAccountRoom) = emitUnitOn(schedulersFacade)
        .flatMapCompletable {
            loggedAccountDao.insertAccount(account)
        }

    override fun deleteAll() = emitUnitOn(schedulersFacade)
        .flatMapCompletable {
            loggedAccountDao.deleteAll()
        }

    override fun getLoggedAccount(): Single<LoggedAccountRoom> = emitUnitOn(schedulersFacade)
        .flatMap {
            loggedAccountDao.getLoggedAccount()
        }
        .ignoreErrorClass(EmptyResultSetException::class.java)

}
