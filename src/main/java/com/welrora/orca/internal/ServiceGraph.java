package com.welrora.orca.internal;

/**
 * The service screens' view models and their shared state; instances come from Builder.build.
 */
public interface ServiceGraph {
    ServiceViewModel serviceViewModel();

    ServiceDetailsViewModel serviceDetailsViewModel();

    ServiceState serviceState();

    ServicePermissionsViewModel servicePermissionsViewModel();

    ServiceStatusViewModel serviceStatusViewModel();

    interface Builder {
        ServiceGraph build();
    }
}
