/*
 * Supplies creation extras for a view model lookup.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider6(
    private val function: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Uses function's result, or the activity's default extras when function is null or
        // returns null.
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
