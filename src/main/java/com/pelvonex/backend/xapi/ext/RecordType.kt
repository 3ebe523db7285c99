/*
 * Integer record-type codes that Trade.recordType is compared against; UNKNOWN is -1.
 */
package com.pelvonex.backend.xapi.ext

internal enum class RecordType(val code: Int) {
    UNKNOWN(-1),
    OPEN(0),
    PENDING(1),
    CLOSE(2),
    MODIFY(3),
    DELETE(4),
}
