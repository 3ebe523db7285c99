package com.welrora.orca.internal;

/**
 * Five getters for coordinators and handlers; instances come from ServiceGraphBuilder.build.
 */
public interface ServiceGraph {
    DocumentCoordinator getDb();

    DocumentSignCoordinator getTokens();

    NavigationCoordinator2 getNetwork();

    DocumentCountryHandler getStorage();

    BavStartIntroPresenter getJson();

    interface ServiceGraphBuilder {
        ServiceGraph build();
    }
}
