package com.welrora.orca.internal

/**
 * The address flow's subcomponent: it builds the handlers of the residency and details screens.
 */
internal interface AddressFlowComponent {
    fun createEventHandler(): EventHandler

    fun createResidencyHandler(): AddressResidencyHandler
}
