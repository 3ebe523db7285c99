/*
 * Parses a server code string into a ServerEnv, matching REAL or DEMO case-insensitively and
 * throwing IllegalStateException for anything else.
 */
@file:JvmName("XAccountKt")

package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv

fun String.toServerEnv() = parseServerEnv(this)

private fun parseServerEnv(value: String) = when {
    value.equals("REAL", ignoreCase = true) -> ServerEnv.REAL
    value.equals("DEMO", ignoreCase = true) -> ServerEnv.DEMO
    else -> error("Unknown server $value,  should never happen ")
}
