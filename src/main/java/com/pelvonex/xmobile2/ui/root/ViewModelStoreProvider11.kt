/*
 * Returns the activity's view model store, read fresh on every invocation rather than held.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider11(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
