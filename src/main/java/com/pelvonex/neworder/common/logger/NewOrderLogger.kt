/*
 * Records three milestones of the new order screen's loading as performance log entries, each
 * built by the log formatter under the PERFORMANCE module with "New Order" as its source and sent
 * to the complain log client.
 */
package com.pelvonex.neworder.common.logger

import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.logs.ILogFormatter
import com.pelvonex.monitoring.complain.logs.LogModule
import javax.inject.Inject

class NewOrderLogger @Inject constructor(
    private val complainLogClient: IComplainLogClient,
    private val logFormatter: ILogFormatter,
) {

    /**
     * Each call formats and sends a fresh entry; nothing here guards against repeats, so calling
     * it twice logs the milestone twice.
     */
    fun logScreenStarted() {
        complainLogClient.log(
            logFormatter.createLog(
                LogModule.PERFORMANCE.value,
                "New Order",
                "Screen started",
            ),
        )
    }

    fun logTopbarLoaded() {
        complainLogClient.log(
            logFormatter.createLog(
                LogModule.PERFORMANCE.value,
                "New Order",
                "Topbar loaded",
            ),
        )
    }

    fun logTradingModuleLoaded() {
        complainLogClient.log(
            logFormatter.createLog(
                LogModule.PERFORMANCE.value,
                "New Order",
                "Trading module loaded",
            ),
        )
    }
}
