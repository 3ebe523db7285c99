/*
 * Sets out the period filter view model's contract: base view model behavior plus the period row
 * actions.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.period

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.IInstrumentPeriodFilterRowActions

interface ITopMoversPeriodFilterViewModel : IBaseViewModel, IInstrumentPeriodFilterRowActions
