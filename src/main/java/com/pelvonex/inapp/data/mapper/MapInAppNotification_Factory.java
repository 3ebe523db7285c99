/*
 * Creates MapInAppNotification objects for Dagger. Each get call draws a formatter from the held
 * provider and hands it to the constructor through newInstance, so a new mapper is built per call.
 */
package com.pelvonex.inapp.data.mapper;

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
public final class MapInAppNotification_Factory implements Factory<MapInAppNotification> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapInAppNotification_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapInAppNotification get() {
    return newInstance(formatterProvider.get());
  }

  // Constructs the mapper straight from a formatter the caller already holds, with no provider
  // involved; get goes through here too, so both routes build it the same way.
  public static MapInAppNotification newInstance(IStringFormatter formatter) {
    return new MapInAppNotification(formatter);
  }
}
