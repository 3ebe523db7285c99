package com.welrora.orca.internal

/**
 * The residency screen's first state ([AddressResidencyHandler.initialState]); its changes come
 * from [stateProviderDelegate] (FunctionProvider members are forwarded to it).
 */
internal class ResidencyStateProvider(stateProviderDelegate: FieldStateMapper) :
    InitialStateProvider<InputScreenState>, FunctionProvider by stateProviderDelegate {

    override val initialState: InputScreenState = AddressResidencyHandler.initialState()
}
