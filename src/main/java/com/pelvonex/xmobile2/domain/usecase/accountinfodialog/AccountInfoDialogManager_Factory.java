/*
 * Builds an AccountInfoDialogManager from a CRM info repository and a new-onboarding-enabled use
 * case, both taken from providers on each get() and passed through newInstance(). No scope is
 * declared, so each call yields a new manager.
 */
package com.pelvonex.xmobile2.domain.usecase.accountinfodialog;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountInfoDialogManager_Factory implements Factory<AccountInfoDialogManager> {
    private Provider repositoryProvider;

    private Provider onboardingEnabledUseCaseProvider;

    public AccountInfoDialogManager_Factory(Provider repositoryProvider, Provider onboardingEnabledUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.onboardingEnabledUseCaseProvider = onboardingEnabledUseCaseProvider;
    }

    public static AccountInfoDialogManager newInstance(ICrmInfoRepository repository, INewOnboardingEnabledUseCase newOnboardingEnabledUseCase) {
        return new AccountInfoDialogManager(repository, newOnboardingEnabledUseCase);
    }

    @Override
    public AccountInfoDialogManager get() {
        // Both providers are raw, so each result is cast to the constructor's parameter type; a
        // provider yielding another type fails here with ClassCastException.
        return newInstance((ICrmInfoRepository) repositoryProvider.get(), (INewOnboardingEnabledUseCase) onboardingEnabledUseCaseProvider.get());
    }
}
