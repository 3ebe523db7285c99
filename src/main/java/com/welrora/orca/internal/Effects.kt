package com.welrora.orca.internal

/**
 * What the biometrics scanner and its steps hand their coordinators; each coordinator takes the
 * ones it knows and refuses the others.
 */
internal interface Effects : FlowDelegate {
    sealed interface StartEffect : Effects {
        data object Idle : StartEffect
        data object None : StartEffect
        data object Back : StartEffect
        data object Reset : StartEffect
        data object Cancel : StartEffect
        data object Unsupported : StartEffect

        /** Loads the flow [item] ends with. */
        data class Load(val item: BaseFlow) : StartEffect

        /** Like [Load], read through [item]. */
        data class Item(private val value: BaseFlow) : StartEffect {
            fun item(): BaseFlow = value
        }

        /** The scan is done with [result]. */
        data class Result(val result: Any?) : StartEffect

        /** The scan ended with [error]. */
        data class Finish(val error: RetryableThrowable) : StartEffect

        /** Leaves the product with [target]. */
        data class NavigateBack(val target: RetryableThrowable) : StartEffect
    }
}
