/*
 * The key-facts screen observes untyped LiveData streams for content and empty state, and can
 * request a refresh.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IKeyFactsViewModel : IBaseViewModel {
    val isEmpty: LiveData<*>
    val emptySettings: LiveData<*>
    val items: LiveData<*>
    fun refresh()
}
