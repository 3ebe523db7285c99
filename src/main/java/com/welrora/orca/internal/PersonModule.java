package com.welrora.orca.internal;

import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The person flow of a KYC product.
 */
public final class PersonModule {

    /**
     * The person flow comes next unless all three of its steps are skipped; the flags are read on
     * every request. Nothing is offered after it.
     */
    public FlowSelector createFlowController(FlowContext flowContext, Provider<Boolean> skipPersonalDetails,
            Provider<Boolean> skipNationality, Provider<Boolean> skipGender) {
        return new SkippableStepUseCase(new EmptyFlowSelector(Collections.emptyList()), () -> true,
                () -> skipPersonalDetails.get() && skipNationality.get() && skipGender.get());
    }

    public PersonFlowStep createPersonFlowStep(KycMainRepository repository, StatusWorker statusWorker, NavigationProvider navigationProvider,
            createPortfolioDataProvider dataProvider, Provider<Boolean> flag, CoroutineScope coroutineScope) {
        return new PersonFlowStep(repository, statusWorker, navigationProvider, dataProvider, flag, coroutineScope);
    }
}
