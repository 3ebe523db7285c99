package com.welrora.orca.internal

/**
 * What a step of the person flow ended with; the coordinator picks the next screen from it, or
 * the next flow when it names one.
 */
internal sealed interface StepResult : BaseFlow {
    /** Skips ahead to the gender step. */
    data object Success : StepResult, Action.FlowCompletion

    /** Skips the nationality step. */
    data object Expired : StepResult, Action.FlowCompletion

    data object PersonResultFailure : StepResult, Action.FlowCompletion

    /** The person's upload, before the next flow is asked for. */
    data object Skipped : StepResult, Action.Upload

    /** Continues with [nextFlow] once the servers have named it. */
    class Pending(override var nextFlow: FirstFlow? = null) : StepResult, Action.FlowNavigation
}

/** Navigation effects of the person step. */
internal sealed interface PersonFlowEffect : FlowDelegate {
    data object PersonFlowStart : PersonFlowEffect

    data class PersonFlowResult(val result: StepResult) : PersonFlowEffect

    data class PersonFlowError(val error: RetryableThrowable) : PersonFlowEffect
}

/** Navigation effects of the gender step. */
internal sealed interface GenderEffect : FlowDelegate {
    data object GenderEffectStart : GenderEffect

    data class GenderEffectResult(val result: StepResult) : GenderEffect
}
