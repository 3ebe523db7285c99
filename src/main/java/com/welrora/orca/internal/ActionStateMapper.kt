package com.welrora.orca.internal

internal class ActionStateMapper : BaseCoordinator<Effects.StartEffect>() {

    /**
     * One shared instance is returned for both Idle and None.
     */
    private val navigateBack = CoordinatorElement.NavigateBack(
        NavigationConfig(transition = Transition(CoordinatorElement.Exit.Start, false))
    )

    override fun Effects.StartEffect.handleEffect(): CoordinatorElement {
        return when (this) {
            is Effects.StartEffect.Idle, Effects.StartEffect.None -> navigateBack
            is Effects.StartEffect.Load ->
                if (item is LocationItem.Item) {
                    // Only a concrete LocationItem.Item exits back. Every other item is mapped to
                    // a load model.
                    CoordinatorElement.Exit.Back()
                } else {
                    CoordinatorElement.NavigationLoad(model = ActionMapper.toModel(item))
                }
            is Effects.StartEffect.NavigateBack -> CoordinatorElement.NavigateBackIntent(target)
        }
    }
}
