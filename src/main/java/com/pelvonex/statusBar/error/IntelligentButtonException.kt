/*
 * A RuntimeException subtype that carries any Throwable as its cause, for intelligent-button
 * errors.
 */
package com.pelvonex.statusBar.error

internal class IntelligentButtonException(throwable: Throwable) : RuntimeException(throwable)
