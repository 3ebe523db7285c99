/*
 * Contract for storing and reading back an untyped map of startup extras.
 */
package com.pelvonex.utils.android.startup

interface IStartupParametersRepository {
    fun setExtras(extras: Map<*, *>)
    fun getExtras(): Map<*, *>
}
