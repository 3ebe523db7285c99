/*
 * Produces MapToAccountClosureState objects for injection: get() takes a string formatter from its
 * provider and forwards it to newInstance, which constructs the mapper.
 */
package com.pelvonex.retirement.ui.accountClosure;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToAccountClosureState_Factory implements Factory<MapToAccountClosureState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToAccountClosureState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToAccountClosureState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * get() calls this, and it can also be called on its own with a formatter already at hand; each
   * call constructs a new mapper.
   */
  public static MapToAccountClosureState newInstance(IStringFormatter formatter) {
    return new MapToAccountClosureState(formatter);
  }
}
