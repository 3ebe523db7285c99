/*
 * Returns the assigned activity's ViewModelStore on each call; activity must be set first.
 */
package com.pelvonex.architecture.ui.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider : () -> ViewModelStore {
    lateinit var activity: ComponentActivity

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
