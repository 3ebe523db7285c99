/*
 * Fills LoginActivity's appUpdateDelegateFactory field: injectMembers() reads the provider and
 * hands the value to the static injectAppUpdateDelegateFactory(), which assigns the field
 * directly.
 */
package com.pelvonex.login.ui;

import com.pelvonex.appupdate.IAppUpdateDelegateFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private Provider<IAppUpdateDelegateFactory> appUpdateDelegateFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<IAppUpdateDelegateFactory> appUpdateDelegateFactoryProvider) {
    this.appUpdateDelegateFactoryProvider = appUpdateDelegateFactoryProvider;
  }

  // Same as the constructor, but returned as a MembersInjector so callers need no concrete type.
  public static MembersInjector<LoginActivity> create(
      Provider<IAppUpdateDelegateFactory> appUpdateDelegateFactoryProvider) {
    return new LoginActivity_MembersInjector(appUpdateDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAppUpdateDelegateFactory(instance, appUpdateDelegateFactoryProvider.get());
  }

  // Writes the field directly, which works only while appUpdateDelegateFactory stays visible to
  // this package; a null value is stored as given.
  public static void injectAppUpdateDelegateFactory(LoginActivity instance,
      IAppUpdateDelegateFactory appUpdateDelegateFactory) {
    instance.appUpdateDelegateFactory = appUpdateDelegateFactory;
  }
}
