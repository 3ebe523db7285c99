package com.welrora.orca.internal

/**
 * How a flow ends: [FlowCompletion] ends it with nothing after it, [FlowNavigation] names the flow
 * to continue with.
 */
interface BaseFlow {
    interface FlowCompletion : BaseFlow

    interface FlowNavigation : BaseFlow {
        var nextFlow: FirstFlow?
    }
}
