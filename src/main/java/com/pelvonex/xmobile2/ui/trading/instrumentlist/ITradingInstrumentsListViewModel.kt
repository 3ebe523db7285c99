/*
 * Combines the row callbacks with observable list state; each LiveData is star-typed, so observers
 * must cast values themselves.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface ITradingInstrumentsListViewModel : IBaseViewModel, ITradingInstrumentsListRowActions {

    val isEmpty: LiveData<*>

    val draggable: LiveData<*>

    val instrumentItems: LiveData<*>

    val emptySettings: LiveData<*>

}
