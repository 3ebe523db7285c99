/*
 * Delegates every StepRule DAO call to the database's own DAO. Each call is chained behind
 * emitUnitOn(schedulersFacade) through flatMap or flatMapCompletable, so the real query is only
 * built once that source emits.
 */
package com.pelvonex.store.database.room.steprule

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
class StepRuleDaoBackground(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade
) : IStepRuleDao {

    /**
     * getStepRuleDao is not called until the first query, so building this class does not touch
     * the database.
     */
    private val stepRuleDaoLazy = lazy { database.getStepRuleDao() }

    /**
     * Extension property that lets the overrides write stepRuleDao, which resolves to the lazily
     * fetched inner DAO rather than this wrapper.
     */
    private val IStepRuleDao.stepRuleDao: IStepRuleDao
        get() = stepRuleDaoLazy.value

    override fun getStepRuleById(stepRuleId: String): Single<StepRule> =
        emitUnitOn(schedulersFacade).flatMap {
            stepRuleDao.getStepRuleById(stepRuleId)
        }

    override fun insertStepRules(entities: List<StepRule>): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable {
            stepRuleDao.insertStepRules(entities)
        }

    override fun getStepRulesByIds(
        stepRulesIds: List<String>,
        stepRulesIdsIsEmpty: Boolean
    ): Single<List<StepRule>> =
        emitUnitOn(schedulersFacade).flatMap {
            stepRuleDao.getStepRulesByIds(stepRulesIds, stepRulesIdsIsEmpty)
        }

    /**
     * The vararg array is spread back into the wrapped DAO's vararg.
     */
    override fun deleteStepRules(vararg entity: StepRule): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable {
            stepRuleDao.deleteStepRules(*entity)
        }
}
