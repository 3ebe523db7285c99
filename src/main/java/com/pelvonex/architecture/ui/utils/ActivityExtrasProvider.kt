/*
 * Returns creation extras from extrasProducer when it is set, otherwise the activity's defaults;
 * activity must be assigned before that fallback runs.
 */
package com.pelvonex.architecture.ui.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider : () -> CreationExtras {
    var extrasProducer: (() -> CreationExtras)? = null
    lateinit var activity: ComponentActivity

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
