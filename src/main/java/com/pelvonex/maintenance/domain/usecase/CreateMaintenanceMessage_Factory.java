/*
 * Supplies CreateMaintenanceMessage instances built around an IStringFormatter. The constructor
 * keeps the formatter provider, get resolves it on every call, and newInstance hands the formatter
 * to the constructor, so each get yields a new object.
 */
package com.pelvonex.maintenance.domain.usecase;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMaintenanceMessage_Factory implements Factory<CreateMaintenanceMessage> {
  private Provider<IStringFormatter> formatterProvider;

  public CreateMaintenanceMessage_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CreateMaintenanceMessage get() {
    return newInstance(formatterProvider.get());
  }

  // Usable directly when a formatter is already at hand, bypassing the provider.
  public static CreateMaintenanceMessage newInstance(IStringFormatter formatter) {
    return new CreateMaintenanceMessage(formatter);
  }
}
