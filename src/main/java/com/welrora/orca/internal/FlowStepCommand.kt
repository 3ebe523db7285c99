/*
 * Flow step commands: Continue, plus results that proceed, skip with a FlowAction, or cancel.
 */
package com.welrora.orca.internal

internal sealed interface FlowStepCommand : Command {

    object Continue : FlowStepCommand

    sealed interface FlowStepResult : FlowStepCommand, CommandResult, FlowDelegate {

        object Proceed : FlowStepResult

        data class Skip(val flowAction: FlowAction) : FlowStepResult

        object Cancel : FlowStepResult
    }
}
