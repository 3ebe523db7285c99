/*
 * Turns each start effect into one coordinator element to emit, and throws on any effect outside
 * the handled cases instead of ignoring it.
 */
package com.welrora.orca.internal

internal class ActionStateMapper : BaseCoordinator() {

    /**
     * Built once and reused for both idle and empty effects, popping up to the start exit.
     */
    private val navigateBack = CoordinatorElement.NavigationBack(
        NavigationConfig(popUpToConfig = TransitionPolicy(CoordinatorElement.Exit.Start, false))
    )

    override fun Effects.StartEffect.handleEffect(): CoordinatorElement {
        return when (this) {
            is Effects.StartEffect.Idle, Effects.StartEffect.None -> navigateBack
            is Effects.StartEffect.Load ->
                if (item is LocationItem.Item) {
                    CoordinatorElement.Exit.Back()
                } else {
                    CoordinatorElement.NavigationLoad(flow = ActionMapper.toModel(item))
                }
            is Effects.StartEffect.NavigateBack -> CoordinatorElement.NavigateBackIntent(target)
            else -> error("$this is not supported by this coordinator")
        }
    }
}
