/*
 * Rx predicate that passes an Optional BigDecimal only when it holds a value.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import io.reactivex.rxjava3.functions.Predicate
import java.math.BigDecimal
import java.util.Optional

internal object IsValuePresentPredicate : Predicate<Optional<BigDecimal>> {
    override fun test(it: Optional<BigDecimal>): Boolean {
        return it.isPresent
    }
}
