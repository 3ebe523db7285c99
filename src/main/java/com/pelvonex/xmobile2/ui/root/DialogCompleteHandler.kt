/*
 * Reads the activity's view model at call time and reports that a dialog has completed.
 */
package com.pelvonex.xmobile2.ui.root

internal class DialogCompleteHandler(
    private val activity: SingleRootActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onDialogComplete()
    }
}
