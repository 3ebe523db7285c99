/*
 * Exposes the period rows as read-only LiveData, plus the row toggle callback through the row
 * actions.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IHotInstrumentPeriodFilterViewModel : IBaseViewModel, IInstrumentPeriodFilterRowActions {

    val rows: LiveData<List<InstrumentPeriodFilterRow>>
}
