/*
 * Rx predicate that passes only present Optionals, whatever they hold, so the demo store's empty
 * start value is skipped.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.repository

import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.functions.Predicate

internal object IsPresentPredicate : Predicate<Optional<*>> {
    override fun test(t: Optional<*>): Boolean {
        return t.isPresent
    }
}
