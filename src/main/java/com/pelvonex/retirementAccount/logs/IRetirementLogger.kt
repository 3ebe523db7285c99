/*
 * Contract for writing one retirement log entry from a function tag and its key/value additions.
 */
package com.pelvonex.retirementAccount.logs

import com.pelvonex.retirementAccount.logs.addition.RetirementLogAddition
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction

internal interface IRetirementLogger {
    fun log(function: RetirementLogFunction, logAdditions: List<RetirementLogAddition>)
}
