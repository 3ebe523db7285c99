/*
 * Static helper forwarding six dependencies, from the address details Repository to the
 * PopupHandler, in the order received to AddressModule.createAddressDetailsFlow, and returning its
 * EventHandler; a null result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class ProcessorFactory implements Factory {
    public static EventHandler provideEventHandler(AddressModule addressModule, Repository addressDetailsRepository, AddressDetailsCoordinator addressDetailsCoordinator, ViewCompletionHandler viewCompletionHandler, AddressAnalytics analytics, CoroutineScope coroutineScope, PopupHandler popupHandler) {
        return (EventHandler) Preconditions.checkNotNullFromProvides(addressModule.createAddressDetailsFlow(addressDetailsRepository, addressDetailsCoordinator, viewCompletionHandler, analytics, coroutineScope, popupHandler));
    }
}
