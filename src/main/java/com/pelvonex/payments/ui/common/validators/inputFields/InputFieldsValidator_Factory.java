/*
 * Builds InputFieldsValidator instances for Dagger, each given an ITime taken from the stored
 * provider on every get.
 */
package com.pelvonex.payments.ui.common.validators.inputFields;

import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InputFieldsValidator_Factory implements Factory<InputFieldsValidator> {
  private Provider<ITime> timeProvider;

  @Override
  public InputFieldsValidator get() {
    return newInstance(timeProvider.get());
  }

  /**
   * The provider is assigned here after construction rather than in a constructor, so get works
   * only on factories obtained through create.
   */
  public static InputFieldsValidator_Factory create(Provider<ITime> timeProvider) {
    InputFieldsValidator_Factory factory = new InputFieldsValidator_Factory();
    factory.timeProvider = timeProvider;
    return factory;
  }

  public static InputFieldsValidator newInstance(ITime time) {
    return new InputFieldsValidator(time);
  }
}
