/*
 * Callback for the period filter list, reporting a toggled row's name and its selection flag.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

import com.pelvonex.xui.list.IItemActions

interface IInstrumentPeriodFilterRowActions : IItemActions {

    fun onPeriodToggled(periodName: String, isSelected: Boolean)
}
