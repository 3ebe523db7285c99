/*
 * Maps each protobuf cash operation to a CashOperation, keeping list order; an empty list yields
 * an empty list.
 */
@file:JvmName("CashOperationsKt")

package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

fun List<Xstation.XCashOperation>.toCashOperations(): List<CashOperation> {
    return map { CashOperation.fromProto(it) }
}
