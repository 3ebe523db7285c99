/*
 * Contract for showing the help dialog tagged with a ComplainLogsSource.
 */
package com.pelvonex.help

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource

interface IHelpDialogStarter {
    fun showHelpDialog(source: ComplainLogsSource)
}
