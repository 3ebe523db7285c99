/*
 * Supplies OperationCodeTranslationUseCase objects built around one IStringFormatter, fetched from
 * a Provider at each get call; newInstance lets callers that already hold a formatter build one
 * directly.
 */
package com.pelvonex.trading.legacy.operationcode;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OperationCodeTranslationUseCase_Factory implements Factory<OperationCodeTranslationUseCase> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public OperationCodeTranslationUseCase_Factory(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public OperationCodeTranslationUseCase get() {
    // With no scope here, repeated calls give separate use case objects, though they may share one
    // formatter if its provider reuses it.
    return newInstance(stringFormatterProvider.get());
  }

  public static OperationCodeTranslationUseCase newInstance(IStringFormatter stringFormatter) {
    return new OperationCodeTranslationUseCase(stringFormatter);
  }
}
