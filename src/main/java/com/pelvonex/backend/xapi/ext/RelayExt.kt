/*
 * Reads a BehaviorRelay's current value, returning null while the relay holds none.
 */
package com.pelvonex.backend.xapi.ext

import com.jakewharton.rxrelay3.BehaviorRelay

internal inline fun <reified T : Any> BehaviorRelay<T>.valueOrNull(): T? =
    if (hasValue()) value else null
