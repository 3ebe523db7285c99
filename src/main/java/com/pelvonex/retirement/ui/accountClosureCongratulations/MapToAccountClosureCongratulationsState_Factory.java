/*
 * Supplies MapToAccountClosureCongratulationsState for injection: get() resolves the string
 * formatter provider and passes the formatter to newInstance, which builds the mapper.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToAccountClosureCongratulationsState_Factory implements Factory<MapToAccountClosureCongratulationsState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToAccountClosureCongratulationsState_Factory(
      Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToAccountClosureCongratulationsState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * get() shares this static constructor path. It does no validation, so the formatter passed in
   * reaches the mapper unchanged.
   */
  public static MapToAccountClosureCongratulationsState newInstance(IStringFormatter formatter) {
    return new MapToAccountClosureCongratulationsState(formatter);
  }
}
