package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Month_Factory implements Factory<Month> {
  private Provider<IStringFormatter> formatterProvider;

  public Month_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public Month get() {
    return newInstance(formatterProvider.get());
  }

  public static Month newInstance(IStringFormatter formatter) {
    return new Month(formatter);
  }
}
