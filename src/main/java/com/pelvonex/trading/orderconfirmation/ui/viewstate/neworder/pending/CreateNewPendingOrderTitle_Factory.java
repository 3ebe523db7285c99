/*
 * Builds CreateNewPendingOrderTitle objects for dependency injection: get() takes a string
 * formatter from its provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateNewPendingOrderTitle_Factory implements Factory<CreateNewPendingOrderTitle> {
  private final Provider<IStringFormatter> formatterProvider;

  public CreateNewPendingOrderTitle_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CreateNewPendingOrderTitle get() {
    // The provider is asked again on every call, so each title receives whatever formatter the
    // provider hands out at that moment.
    return newInstance(formatterProvider.get());
  }

  public static CreateNewPendingOrderTitle newInstance(IStringFormatter formatter) {
    return new CreateNewPendingOrderTitle(formatter);
  }
}
