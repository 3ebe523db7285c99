/*
 * Sends a trading log entry: the module and function labels and the addition pairs are formatted
 * by ILogFormatter, and the result goes to the complain log client on the caller's thread.
 */
package com.pelvonex.trading.common.logs

import javax.inject.Inject
import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.logs.ILogFormatter
import com.pelvonex.trading.common.ITradingLogCreator
import com.pelvonex.trading.common.logs.addition.TradingLogAddition
import com.pelvonex.trading.common.logs.function.TradingLogFunction
import com.pelvonex.trading.common.logs.module.TradingLogModule

internal class TradingLogCreator @Inject constructor(
    private val complainLogClient: IComplainLogClient,
    private val logFormatter: ILogFormatter
) : ITradingLogCreator {

    override fun createLog(
        module: TradingLogModule,
        function: TradingLogFunction,
        additions: List<TradingLogAddition>
    ) {
        complainLogClient.log(
            logFormatter.createLog(
            module = module.value,
            function = function.value,
            additions = toAdditionMap(additions)
        ))
    }

    /**
     * associate keeps the last pair for a repeated title, so TraceId("a") followed by TraceId("b")
     * yields traceId to b; an empty list gives an empty map.
     */
    private fun toAdditionMap(additions: List<TradingLogAddition>): Map<String, String> {
        return additions.associate { it.title to it.value }
    }
}
