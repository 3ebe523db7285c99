package com.welrora.orca.internal

/**
 * The actions DefaultFlagSource and FeatureFlagSource hand UploadActionFlow: the uploads, when the
 * flag is on, and then the end of the flow with the flow the servers name after it.
 */
internal sealed interface Coordinator : Action {
    data object Enabled : Coordinator, Action.Upload

    class Default(override var nextFlow: FirstFlow? = null) : Coordinator, Action.FlowNavigation
}
