/*
 * Singleton logger that turns a function tag and its additions into a formatted message under the
 * fixed module name "Retirement", then sends that message to the complain log client. Formatting
 * happens before sending, and both steps run synchronously on the calling thread.
 */
package com.pelvonex.retirementAccount.logs

import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.logs.ILogFormatter
import com.pelvonex.retirementAccount.logs.addition.RetirementLogAddition
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RetirementLogger @Inject constructor(
        private val complainLogClient: IComplainLogClient,
        private val logFormatter: ILogFormatter,
) : IRetirementLogger {

    override fun log(function: RetirementLogFunction, logAdditions: List<RetirementLogAddition>) {
        // The additions list becomes a String map before formatting, so the formatter sees keys
        // and values and never the addition objects.
        val message = logFormatter.createLog(
            module = CLASS_NAME,
            function = function.functionName,
            additions = logAdditions.toLogMap(),
        )
        complainLogClient.log(message)
    }

    /**
     * associate keeps the last value when two additions share a key, so an earlier duplicate is
     * dropped; an empty list gives an empty map.
     */
    private fun List<RetirementLogAddition>.toLogMap(): Map<String, String> = associate { it.key to it.value }

    private companion object {
        /**
         * Every entry from this logger uses this module name, whatever function tag it carries.
         */
        const val CLASS_NAME = "Retirement"
    }
}
