/*
 * Static helper forwarding ten dependencies, from the DocumentFlowDataBundle to the
 * CoroutineScope, in the order received to OrcaFlowModule.provideCountriesViewModel, and returning
 * its CountrySelectionCoordinator. The module itself is the receiver, not a forwarded value, and a
 * null result throws NullPointerException via checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public abstract class ServiceFactory2 implements Factory {
    public static CountrySelectionCoordinator provide(OrcaFlowModule orcaFlowModule, DocumentFlowDataBundle documentFlowDataBundle, PersonalDetailsCoordinator personalDetailsCoordinator, ViewCompletionHandler viewCompletionHandler, BirthInfoFormController birthInfoFormController, InputAnalytics birthplaceTracker, List list, CountriesFilterUseCase messageCallbacks, ItemStringExtractor itemView, PopupHandler popupHandler, CoroutineScope coroutineScope) {
        return (CountrySelectionCoordinator) Preconditions.checkNotNullFromProvides(orcaFlowModule.provideCountriesViewModel(documentFlowDataBundle, personalDetailsCoordinator, viewCompletionHandler, birthInfoFormController, birthplaceTracker, list, messageCallbacks, itemView, popupHandler, coroutineScope));
    }
}
