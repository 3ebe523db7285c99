/*
 * A Dagger factory for ErrorMessageFactoryImpl. create wraps a Provider of IStringFormatter, and
 * each get call asks that provider for a formatter and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.pelvonex.login.ui.error;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ErrorMessageFactoryImpl_Factory implements Factory<ErrorMessageFactoryImpl> {
  private Provider<IStringFormatter> formatterProvider;

  public ErrorMessageFactoryImpl_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static ErrorMessageFactoryImpl_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new ErrorMessageFactoryImpl_Factory(formatterProvider);
  }

  @Override
  public ErrorMessageFactoryImpl get() {
    // Nothing is cached here, so every get call builds a new ErrorMessageFactoryImpl and asks the
    // provider again.
    return newInstance(formatterProvider.get());
  }

  public static ErrorMessageFactoryImpl newInstance(IStringFormatter formatter) {
    return new ErrorMessageFactoryImpl(formatter);
  }
}
