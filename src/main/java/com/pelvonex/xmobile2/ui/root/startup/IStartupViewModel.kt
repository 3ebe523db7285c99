/*
 * Declares a flow view model that runs startup work from launch extras and exposes a startup-done
 * flag.
 */
package com.pelvonex.xmobile2.ui.root.startup

import com.pelvonex.architecture.flow.base.IBaseFlowViewModel

interface IStartupViewModel : IBaseFlowViewModel {

    var startupDone: Boolean

    suspend fun processStartupOperations(extras: Map<String, Any>)
}
