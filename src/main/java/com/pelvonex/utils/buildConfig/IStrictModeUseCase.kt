/*
 * Functional interface with one action that applies StrictMode settings, implemented by
 * StrictModeUseCase.
 */
package com.pelvonex.utils.buildConfig

fun interface IStrictModeUseCase {

    fun applyStrictMode()
}
