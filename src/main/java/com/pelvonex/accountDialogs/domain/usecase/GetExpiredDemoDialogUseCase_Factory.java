/*
 * Dagger factory that builds GetExpiredDemoDialogUseCase. On each get it takes a login data use
 * case from the provider and passes it through newInstance to the constructor.
 */
package com.pelvonex.accountDialogs.domain.usecase;

import com.pelvonex.login.ILoginDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetExpiredDemoDialogUseCase_Factory implements Factory<GetExpiredDemoDialogUseCase> {
   /**
    * The provider is untyped, so each value is cast to ILoginDataUseCase inside get.
    */
   private Provider loginDataUseCaseProvider;
   public GetExpiredDemoDialogUseCase get() { return newInstance(((ILoginDataUseCase) loginDataUseCaseProvider.get())); }
   public static GetExpiredDemoDialogUseCase newInstance(ILoginDataUseCase loginDataUseCase) { return new GetExpiredDemoDialogUseCase(loginDataUseCase); }
}
