/*
 * Converts both ways between the backend ServerEnv enum and the domain ServerType, and parses a
 * ServerType from text.
 */
package com.pelvonex.login.domain.logindata.model

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv

fun ServerEnv.toServerType(): ServerType = when (this) {
    ServerEnv.REAL -> ServerType.REAL
    ServerEnv.DEMO -> ServerType.DEMO
}

/**
 * Matches ignoring case, so "demo" gives DEMO. Any other text, including an empty string, throws
 * IllegalStateException.
 */
fun String.parseServerType(): ServerType = when {
    equals(ServerType.REAL.value, ignoreCase = true) -> ServerType.REAL
    equals(ServerType.DEMO.value, ignoreCase = true) -> ServerType.DEMO
    else -> error("Unknown server $this")
}

fun ServerType.toServerEnv(): ServerEnv = when (this) {
    ServerType.REAL -> ServerEnv.REAL
    ServerType.DEMO -> ServerEnv.DEMO
}
