/*
 * Lets a view holder decide whether a divider is drawn after it.
 */
package com.pelvonex.xmobile2.ui.view

interface ISelectiveDivider {
    fun shouldDrawDivider(): Boolean
}
