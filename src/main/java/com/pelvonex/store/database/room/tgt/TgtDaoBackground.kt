/*
 * Wraps the Room-generated ITgtDao so every call starts from emitUnitOn(schedulersFacade) and
 * reaches Room only inside flatMap. This keeps the database work inside the returned stream until
 * it is subscribed.
 */
package com.pelvonex.store.database.room.tgt

import androidx.room.rxjava3.EmptyResultSetException
import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.extensions.ignoreErrorClass
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TgtDaoBackground @Inject constructor(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade,
) : ITgtDao {
    // Lazy means this class doesn't even throw any exception when it's injected.
    private val tgtDaoLazy = lazy { database.getTgtDao() }
    /**
     * Resolved on first access, which happens inside the flatMap lambdas, so database.getTgtDao()
     * runs only once a stream emits.
     */
    private val tgtDao get() = tgtDaoLazy.value

    override fun getTgts(): Single<List<TgtRoom>> {
        return emitUnitOn(schedulersFacade)
            .flatMap { tgtDao.getTgts() }
            .ignoreErrorClass(EmptyResultSetException::class.java)
    }

    override fun insert(tgt: TgtRoom): Completable {
        return emitUnitOn(schedulersFacade)
            .flatMapCompletable { tgtDao.insert(tgt) }
    }

    override fun deleteAll(): Completable {
        return emitUnitOn(schedulersFacade)
            .flatMapCompletable { tgtDao.deleteAll() }
    }
}
