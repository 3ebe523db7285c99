package com.welrora.orca.internal

/**
 * The destinations of the TIN flow, named by their routes like the other CoordinatorElement
 * screen groups.
 */
internal object TinElement {
    object Target {
        data object Default : CoordinatorElement()
    }

    /** Leaves the TIN flow. */
    class Finish : CoordinatorElement()

    /** The TIN step opened without the document scanner before it. */
    class Navigate(config: NavigationConfig? = null) : CoordinatorElement(config)

    object Step {
        data object Idle : CoordinatorElement()
        class Completion(config: NavigationConfig? = null) : CoordinatorElement(config)
        class Processing(config: NavigationConfig? = null) : CoordinatorElement(config)
        class Unavailable : CoordinatorElement()
    }
}

/** The effects the TIN screens hand the TIN flow coordinator. */
internal data object TinBackEffect : FlowDelegate

internal data object TinFinishEffect : FlowDelegate

internal data object ShowErrorEffect : FlowDelegate

/** The TIN step is done with [flowAction]. */
internal data class FlowEffect<T : BaseFlow>(val flowAction: T) : FlowDelegate
