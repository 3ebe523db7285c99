/*
 * A navigation command is either a no-op singleton or a forward step carrying a FlowTransition.
 */
package com.welrora.orca.internal

internal sealed interface NavigationCommand : Command, FlowSignal {
    object NoOpCommand : NavigationCommand

    data class ForwardCommand(val flowAction: FlowTransition) : NavigationCommand {
        override fun toString(): String = "Forward(flowAction=$flowAction)"
    }
}
