package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class ProcessorFactory implements Factory {
    public static EventHandler provideEventHandler(AddressModule addressModule, AddressDetailsRepository addressDetailsRepository, AddressDetailsCoordinator addressDetailsCoordinator, ViewCompletionHandler viewCompletionHandler, AddressInputValidator addressInputValidator, CoroutineScope coroutineScope, PopupHandler popupHandler) {
        // Built through createAddressDetailsFlow; note that coroutineScope comes before
        // popupHandler in this order.
        return (EventHandler) Preconditions.d(addressModule.createAddressDetailsFlow(addressDetailsRepository, addressDetailsCoordinator, viewCompletionHandler, addressInputValidator, coroutineScope, popupHandler));
    }
}
