package com.welrora.orca.internal

import android.app.Activity

/**
 * Ends the product: hands its result to the product's listener and closes the SDK's activity.
 * Only the first result counts.
 */
class OrcaDestroyer(
    private val activity: Activity,
    private val resultListener: ResultListener2<*>,
) {
    private var finished = false

    @Suppress("UNCHECKED_CAST")
    fun finish(result: Result<Any?>) {
        if (finished) return
        finished = true
        (resultListener as ResultListener2<Result<Any?>>).onValue(result)
        activity.finish()
    }
}
