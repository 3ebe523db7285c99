/*
 * Two outcomes of a connection attempt, success or error.
 */
package com.pelvonex.backend.xapi.xapi5

enum class ConnectionState {
    SUCCESS,
    ERROR,
}
