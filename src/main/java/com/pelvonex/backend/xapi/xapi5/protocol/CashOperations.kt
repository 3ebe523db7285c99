/*
 * Wraps the cash operations from one protobuf message, converting each entry through the
 * toCashOperations list extension.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class CashOperations(private val cashOperations: List<CashOperation>) {

    fun getCashOperations(): List<CashOperation> {
        return cashOperations
    }

    companion object {

        fun fromProto(protoMessage: Xstation.XCashOperations): CashOperations {
            return CashOperations(protoMessage.operationsList.toCashOperations())
        }

    }

}
