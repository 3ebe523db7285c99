/*
 * Wraps the closed global alert id DAO of the application database so that each call starts from
 * emitUnitOn on the schedulers facade and reaches the DAO only after that emits.
 */
package com.pelvonex.xmobile2.data.alert.db

import com.pelvonex.globalAlert.data.db.ClosedGlobalAlertId
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Delegates IClosedGlobalAlertsIdsDao calls through the schedulers facade, creating the DAO lazily.
 */
@Singleton
class ClosedGlobalAlertsIdsDaoBackground @Inject constructor(
    database: ApplicationDataBase,
    private val schedulersFacade: ISchedulersFacade,
) : IClosedGlobalAlertsIdsDao {

    /**
     * The DAO is first created inside the flatMap of the first call that runs, not when the
     * Singleton is built.
     */
    private val closedGlobalAlertsIdsDao by lazy { database.getClosedGlobalAlertsIdsDao() }

    override fun getClosedAlertIds() =
        emitUnitOn(schedulersFacade).flatMap { closedGlobalAlertsIdsDao.getClosedAlertIds() }

    /**
     * Nothing is inserted until the returned Completable is subscribed and emitUnitOn emits.
     */
    override fun insert(closedAlertId: ClosedGlobalAlertId): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable { closedGlobalAlertsIdsDao.insert(closedAlertId) }
}
