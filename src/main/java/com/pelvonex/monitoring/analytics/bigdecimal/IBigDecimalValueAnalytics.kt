/*
 * Callbacks for the value-editing window's actions, each tracked without parameters.
 */
package com.pelvonex.monitoring.analytics.bigdecimal

interface IBigDecimalValueAnalytics {
    fun cancelEditValue()
    fun acceptEditValue()
    fun valueInputPlus()
    fun valueInputMinus()
    fun selectValueInput()
}
