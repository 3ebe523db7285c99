/*
 * Declares a lookup that streams a rule by its id, with untyped items.
 */
package com.pelvonex.calculator.repository

import io.reactivex.rxjava3.core.Observable

interface StepRuleRepository {
    fun observeRule(ruleId: String): Observable<*>
}
