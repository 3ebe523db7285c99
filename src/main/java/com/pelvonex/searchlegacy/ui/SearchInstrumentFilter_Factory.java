/*
 * Creates SearchInstrumentFilter, which needs no dependencies: get delegates to newInstance, which
 * calls the no-argument constructor, so each call returns a new filter.
 */
package com.pelvonex.searchlegacy.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInstrumentFilter_Factory implements Factory<SearchInstrumentFilter> {
  @Override
  public SearchInstrumentFilter get() {
    // No state is read or written, so calls from any thread build independent filters.
    return newInstance();
  }

  public static SearchInstrumentFilter newInstance() {
    return new SearchInstrumentFilter();
  }

  private static final class InstanceHolder {
    private static final SearchInstrumentFilter_Factory INSTANCE = new SearchInstrumentFilter_Factory();
  }
}
