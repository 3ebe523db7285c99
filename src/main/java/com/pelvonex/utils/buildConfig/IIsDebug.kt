/*
 * Callable Boolean check; IsDebug implements it from the debuggable build flag.
 */
package com.pelvonex.utils.buildConfig

fun interface IIsDebug {
    operator fun invoke(): Boolean
}
