/*
 * Builds the Intercom use case for the dependency graph. It holds the module instance and one
 * provider per dependency, resolves all seven providers on each get, and passes them in order to
 * the module's provider method. It keeps no shared instance: every create returns a new factory,
 * and every get calls the module again.
 */
package com.pelvonex.intercom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for IntercomModule.provideIntercomUseCase, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IntercomModule_ProvideIntercomUseCaseFactory implements Factory<com.pelvonex.intercom.IIntercomUseCase> {
  // Module whose provideIntercomUseCase builds the result; the static helper takes it as an
  // argument because that method is not static.
  private final IntercomModule module;

  // Providers are numbered by the module method's parameter order. arg0 to arg6 must keep that
  // order, because get passes them by position.
  private final javax.inject.Provider<com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase> arg0Provider;

  private final javax.inject.Provider<com.pelvonex.intercom.domain.facade.IIntercomClientFacade> arg1Provider;

  private final javax.inject.Provider<com.pelvonex.intercom.domain.repository.IIntercomUserRepository> arg2Provider;

  private final javax.inject.Provider<com.pelvonex.intercom.domain.usecase.GetIntercomConfiguration> arg3Provider;

  private final javax.inject.Provider<com.pelvonex.intercom.domain.usecase.IsCurrentUserRegistered> arg4Provider;

  private final javax.inject.Provider<com.pelvonex.intercom.domain.usecase.UpdateUserAttributes> arg5Provider;

  private final javax.inject.Provider<com.pelvonex.intercom.domain.usecase.RegisterUser> arg6Provider;

  // Stores the providers without resolving them, so nothing is built until get runs.
  public IntercomModule_ProvideIntercomUseCaseFactory(IntercomModule module, javax.inject.Provider<com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase> arg0Provider, javax.inject.Provider<com.pelvonex.intercom.domain.facade.IIntercomClientFacade> arg1Provider, javax.inject.Provider<com.pelvonex.intercom.domain.repository.IIntercomUserRepository> arg2Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.GetIntercomConfiguration> arg3Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.IsCurrentUserRegistered> arg4Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.UpdateUserAttributes> arg5Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.RegisterUser> arg6Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
  }

  @Override
  public com.pelvonex.intercom.IIntercomUseCase get() {
    // Each provider is resolved anew on every get; whether that yields fresh objects depends on
    // each binding's scope.
    return provideIntercomUseCase(module, arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get());
  }

  // Entry point for the component; it does the same as the constructor.
  public static IntercomModule_ProvideIntercomUseCaseFactory create(IntercomModule module, javax.inject.Provider<com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase> arg0Provider, javax.inject.Provider<com.pelvonex.intercom.domain.facade.IIntercomClientFacade> arg1Provider, javax.inject.Provider<com.pelvonex.intercom.domain.repository.IIntercomUserRepository> arg2Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.GetIntercomConfiguration> arg3Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.IsCurrentUserRegistered> arg4Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.UpdateUserAttributes> arg5Provider, javax.inject.Provider<com.pelvonex.intercom.domain.usecase.RegisterUser> arg6Provider) {
    return new IntercomModule_ProvideIntercomUseCaseFactory(module, arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider);
  }

  public static com.pelvonex.intercom.IIntercomUseCase provideIntercomUseCase(IntercomModule instance, com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase arg0, com.pelvonex.intercom.domain.facade.IIntercomClientFacade arg1, com.pelvonex.intercom.domain.repository.IIntercomUserRepository arg2, com.pelvonex.intercom.domain.usecase.GetIntercomConfiguration arg3, com.pelvonex.intercom.domain.usecase.IsCurrentUserRegistered arg4, com.pelvonex.intercom.domain.usecase.UpdateUserAttributes arg5, com.pelvonex.intercom.domain.usecase.RegisterUser arg6) {
    // Throws a NullPointerException if the module returns null, which a provides method must not
    // do.
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomUseCase(arg0, arg1, arg2, arg3, arg4, arg5, arg6));
  }
}
