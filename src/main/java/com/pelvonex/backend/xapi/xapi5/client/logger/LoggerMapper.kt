/*
 * Maps integer order codes to log text: side 0/1 to BUY/SELL, type 0/1/2 to MARKET/LIMIT/STOP, and
 * any other value or null to UNKNOWN.
 */
package com.pelvonex.backend.xapi.xapi5.client.logger

class LoggerMapper {

    companion object {

        fun sideName(side: Int?): String = when (side) {
            0 -> "BUY"
            1 -> "SELL"
            else -> "UNKNOWN"
        }

        private fun typeName(type: Int?): String = when (type) {
            0 -> "MARKET"
            1 -> "LIMIT"
            2 -> "STOP"
            else -> "UNKNOWN"
        }

        // true for tradeType 0
        fun isOpen(tradeType: Int?): Boolean = tradeType == 0

        /**
         * Side 1 with type 2 gives "SELL_STOP".
         */
        fun formatSideType(side: Int?, type: Int?): String =
            "${sideName(side)}_${typeName(type)}"
    }
}
