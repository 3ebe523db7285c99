package com.pelvonex.xmobile2.ui.root

/**
 * Wraps onHardSynchronizationFinish as a () -> Unit so it can be passed as a callback.
 */
class WithStartedAction(
    private val activity: SingleRootActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onHardSynchronizationFinish()
    }
}
