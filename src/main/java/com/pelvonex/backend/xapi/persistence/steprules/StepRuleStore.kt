/*
 * Backs step rules with a generic RxStore keyed by rule id. The store takes snapshots from the
 * remote API and from the Room DAO, writes through the DAO, and uses an expiration time of six
 * hours (21,600,000 ms). The public methods only delegate to that store, so caching and freshness
 * behaviour is decided inside RxStore, not here.
 */
package com.pelvonex.backend.xapi.persistence.steprules

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.steprule.IStepRuleDao
import com.pelvonex.store.database.room.steprule.StepRule
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class StepRuleStore(
    private val stepRuleDao: IStepRuleDao,
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : IStepRuleStore {

    private val store = RxStore<String, StepRule>(
        apiSnapshotProvider = { keys ->
            xapi5.getTickData(keys.toList(), emptyList()).filter { it.isNotEmpty() }.map { it }
        },
        dbSnapshotProvider = { keys ->
            stepRuleDao.getStepRulesByIds(keys.toList()).filter { it.isNotEmpty() }.map { it }
        },
        dbInsertProvider = { keys ->
            stepRuleDao.insertStepRules(keys.toList())
        },
        expirationTime = TimeUnit.HOURS.toMillis(6),
        logTag = "StepRules",
        schedulersFacade = schedulersFacade,
        logger = logger,
    )

    override fun observeStepRule(stepRuleId: String): Observable<StepRule> {
        return store.getByKey(stepRuleId)
    }

    override fun clear() = store.stop()
}
