/*
 * Builds GetLocalizedSearchInstrumentCategoryName from a single IStringFormatter provider: get
 * asks the provider for a formatter and hands it to newInstance, which calls the constructor. The
 * empty scope metadata records no scope, so each get call yields a new object.
 */
package com.pelvonex.searchlegacy.domain.usecase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLocalizedSearchInstrumentCategoryName_Factory implements Factory<GetLocalizedSearchInstrumentCategoryName> {
  private Provider<IStringFormatter> stringFormatter;

  public GetLocalizedSearchInstrumentCategoryName_Factory(
      Provider<IStringFormatter> stringFormatter) {
    this.stringFormatter = stringFormatter;
  }

  @Override
  public GetLocalizedSearchInstrumentCategoryName get() {
    // The formatter is fetched on every call, so whether it is shared or fresh depends on that
    // provider's own binding.
    return newInstance(stringFormatter.get());
  }

  public static GetLocalizedSearchInstrumentCategoryName_Factory create(
      Provider<IStringFormatter> stringFormatter) {
    return new GetLocalizedSearchInstrumentCategoryName_Factory(stringFormatter);
  }

  public static GetLocalizedSearchInstrumentCategoryName newInstance(
      IStringFormatter stringFormatter) {
    return new GetLocalizedSearchInstrumentCategoryName(stringFormatter);
  }
}
