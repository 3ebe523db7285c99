/*
 * Four size constants, each with a fixed integer value from 10 to 45.
 */
package com.pelvonex.monitoring.complain.logs

enum class Space(val value: Int) {
    S(10),
    M(15),
    L(30),
    XL(45),
}
