/*
 * Builds a CrmDialogUseCase from an ICrmInfoRepository fetched from a provider. The scope metadata
 * names Singleton, but the factory itself caches nothing: each get() constructs a new use case, so
 * keeping one instance is left to whoever holds this factory.
 */
package com.pelvonex.xmobile2.domain.usecase.amldialogusecase;

import com.pelvonex.crminfo.ICrmInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CrmDialogUseCase_Factory implements Factory<CrmDialogUseCase> {
    private Provider repositoryProvider;

    public CrmDialogUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CrmDialogUseCase_Factory create(Provider repositoryProvider) {
        return new CrmDialogUseCase_Factory(repositoryProvider);
    }

    /**
     * Takes the repository directly, for callers that already hold one.
     */
    public static CrmDialogUseCase newInstance(ICrmInfoRepository repository) {
        return new CrmDialogUseCase(repository);
    }

    @Override
    public CrmDialogUseCase get() {
        return newInstance((ICrmInfoRepository) repositoryProvider.get());
    }
}
