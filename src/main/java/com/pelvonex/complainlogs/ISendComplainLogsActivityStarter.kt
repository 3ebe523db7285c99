/*
 * Declares the contract for opening the complaint-logs screen from a given source.
 */
package com.pelvonex.complainlogs

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource

interface ISendComplainLogsActivityStarter {
    fun start(source: ComplainLogsSource)
}
