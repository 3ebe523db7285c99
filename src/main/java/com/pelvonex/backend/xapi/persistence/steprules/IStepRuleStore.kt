/*
 * Contract for observing a single step rule by id and for a Completable clear operation.
 */
package com.pelvonex.backend.xapi.persistence.steprules

import com.pelvonex.store.database.room.steprule.StepRule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IStepRuleStore {

    fun observeStepRule(stepRuleId: String): Observable<StepRule>

    fun clear(): Completable
}
