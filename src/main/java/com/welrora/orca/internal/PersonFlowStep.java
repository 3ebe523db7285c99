package com.welrora.orca.internal;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The person step of a KYC flow: it reads the workflow status and moves on through the navigation provider.
 */
public final class PersonFlowStep {
    private final KycMainRepository repository;
    private final StatusWorker statusWorker;
    private final NavigationProvider navigationProvider;
    private final createPortfolioDataProvider dataProvider;
    private final Provider<Boolean> flag;
    private final CoroutineScope scope;

    public PersonFlowStep(KycMainRepository repository, StatusWorker statusWorker, NavigationProvider navigationProvider, createPortfolioDataProvider dataProvider, Provider<Boolean> flag, CoroutineScope scope) {
        this.repository = repository;
        this.statusWorker = statusWorker;
        this.navigationProvider = navigationProvider;
        this.dataProvider = dataProvider;
        this.flag = flag;
        this.scope = scope;
    }
}
