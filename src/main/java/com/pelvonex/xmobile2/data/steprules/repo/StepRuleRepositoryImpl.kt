/*
 * Serves step rules to the calculator by asking the grand data provider for a rule by id and
 * mapping each emitted stored rule to domain StepRules. The class extends ObservableCache with the
 * injected logger, but observeRule goes straight to the provider on each call.
 */
package com.pelvonex.xmobile2.data.steprules.repo

import javax.inject.Inject
import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.instruments.domain.base.model.StepRules
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.xmobile2.data.steprules.mapper.toStepRules

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton

@Singleton
internal class StepRuleRepositoryImpl @Inject constructor(
        private val grandDataProvider: IGrandDataProvider,
        logger: ILogger
) : ObservableCache(logger = logger), StepRuleRepository {

    override fun observeRule(ruleId: String): Observable<StepRules> {
        // Every item the provider emits becomes its own StepRules, with its steps already sorted
        // by the mapper.
        return grandDataProvider.getStepRule(ruleId).map { it.toStepRules() }
    }

}
