/*
 * Maps start effects to coordinator navigation elements.
 */
package com.welrora.orca.internal

internal class FlowStepMapper : BaseCoordinator() {

    override fun Effects.StartEffect.handleEffect(): CoordinatorElement {
        // Back goes back, an empty item opens the Empty screen, other items load their mapped
        // flow, and Reset restarts. Any other effect throws IllegalStateException.
        return when (this) {
            is Effects.StartEffect.Back -> CoordinatorElement.NavigationBack()
            is Effects.StartEffect.Item -> {
                // An Empty item shows the empty screen without calling ActionMapper.
                if (item() is LocationItem.Empty) {
                    CoordinatorElement.Screens.Empty()
                } else {
                    CoordinatorElement.NavigationLoad(
                        flow = ActionMapper.toModel(item())
                    )
                }
            }

            is Effects.StartEffect.Reset -> createInitialState()
            else -> error("Not supported by KYC flow")
        }
    }
}
