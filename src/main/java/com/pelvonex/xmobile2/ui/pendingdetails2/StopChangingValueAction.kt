/*
 * Invoking it calls clear on the composite disposable passed in at construction.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.utils.CompositeDisposableWithLeakDetector

internal class StopChangingValueAction(private val disposable: CompositeDisposableWithLeakDetector) : () -> Unit {
    override fun invoke() {
        disposable.clear()
    }
}
