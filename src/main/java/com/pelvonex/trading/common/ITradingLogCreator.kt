/*
 * Records one trading log entry built from a module, a function and a list of additions. createLog
 * returns nothing, so callers get no result or completion signal.
 */
package com.pelvonex.trading.common

import com.pelvonex.trading.common.logs.addition.TradingLogAddition
import com.pelvonex.trading.common.logs.function.TradingLogFunction
import com.pelvonex.trading.common.logs.module.TradingLogModule

interface ITradingLogCreator {

    fun createLog(
        module: TradingLogModule,
        function: TradingLogFunction,
        additions: List<TradingLogAddition>,
    )
}
