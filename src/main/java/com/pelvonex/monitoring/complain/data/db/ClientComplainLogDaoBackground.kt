/*
 * Wraps the Room DAO so that every operation first goes through emitUnitOn with the schedulers
 * facade, and only inside the resulting flatMap is the real DAO call created and subscribed. The
 * DAO itself is fetched from the database lazily, on the first operation rather than at
 * construction.
 */
package com.pelvonex.monitoring.complain.data.db

import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
internal class ClientComplainLogDaoBackground(
  private val schedulersFacade: ISchedulersFacade,
  database: ComplainDatabase
) : IClientComplainLogDao {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still get a single DAO
   * instance.
   */
  private val clientComplainLogDaoLazy: Lazy<IClientComplainLogDao> = lazy {
    database.clientComplainLogDao()
  }
  private val clientComplainLogDao: IClientComplainLogDao get() = clientComplainLogDaoLazy.value

  override fun deleteExcessLogs(maxLogsDatabaseRecordsSize: Int): Completable {
    // Building the DAO call inside flatMapCompletable defers both the lazy DAO lookup and the
    // query until emitUnitOn emits.
    return emitUnitOn(schedulersFacade)
      .flatMapCompletable {
        clientComplainLogDao.deleteExcessLogs(maxLogsDatabaseRecordsSize)
      }
  }

  override fun deleteOldestLogs(maxLogsDatabaseRecordsSize: Int): Completable {
    return emitUnitOn(schedulersFacade)
      .flatMapCompletable {
        clientComplainLogDao.deleteOldestLogs(maxLogsDatabaseRecordsSize)
      }
  }

  override fun deleteLogsBefore(createTimestamp: Long): Completable {
    return emitUnitOn(schedulersFacade)
      .flatMapCompletable {
        clientComplainLogDao.deleteLogsBefore(createTimestamp)
      }
  }

  override fun insertLog(entity: ComplainLog): Completable {
    return emitUnitOn(schedulersFacade)
      .flatMapCompletable {
        clientComplainLogDao.insertLog(entity)
      }
  }

  override fun getLogs(): Single<List<ComplainLog>> {
    // flatMap rather than flatMapCompletable because the query yields a Single of rows.
    return emitUnitOn(schedulersFacade)
      .flatMap {
        clientComplainLogDao.getLogs()
      }
  }
}
