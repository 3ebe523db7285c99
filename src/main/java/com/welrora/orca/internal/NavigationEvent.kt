/*
 * Navigation events, either a back step or a forward step to a given flow.
 */
package com.welrora.orca.internal

internal sealed interface NavigationEvent: Command, FlowDelegate
{
    object Back2: NavigationEvent

    data class Forward(val flowAction: BaseFlow): NavigationEvent
}
