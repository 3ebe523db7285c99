/*
 * Creates SizeInputStateHolder instances that combine caller-given arguments (initial value,
 * volume and amount configs, switch flag, default input mode) with three injected dependencies:
 * two value formatters and an interpolator factory. create() resolves the providers on each call
 * and forwards everything to newInstance, which calls the constructor. The two formatter providers
 * have the same type and are told apart only by their position, and the class records
 * javax.inject.Named as the qualifier in use.
 */
package com.pelvonex.neworder.common.components.input.stateholder;

import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter;
import com.pelvonex.neworder.common.components.input.interpolator.SizeInputValueInterpolator;
import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig;
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SizeInputStateHolder_Factory {
  /**
   * Feeds the volumeFormatter slot of newInstance. Swapping it with secondFormatterProvider in the
   * constructor call would swap how volume and amount are formatted, and no type check would catch
   * it.
   */
  private final Provider<IValueFormatter> firstFormatterProvider;

  /**
   * Feeds the amountFormatter slot of newInstance.
   */
  private final Provider<IValueFormatter> secondFormatterProvider;

  private final Provider<SizeInputValueInterpolator.Factory> interpolatorFactoryProvider;

  public SizeInputStateHolder_Factory(Provider<IValueFormatter> firstFormatterProvider,
      Provider<IValueFormatter> secondFormatterProvider,
      Provider<SizeInputValueInterpolator.Factory> interpolatorFactoryProvider) {
    this.firstFormatterProvider = firstFormatterProvider;
    this.secondFormatterProvider = secondFormatterProvider;
    this.interpolatorFactoryProvider = interpolatorFactoryProvider;
  }

  public SizeInputStateHolder create(BigDecimal initialValue, SizeInputConfig.Volume volumeConfig,
      SizeInputConfig.Amount amountConfig, boolean switchEnabled,
      SizeInputState.InputMode defaultInputMode) {
    // The argument order here is the contract with newInstance. The five call-time values come
    // first, then the first formatter as volumeFormatter, the second as amountFormatter, and last
    // the interpolator factory.
    return newInstance(initialValue, volumeConfig, amountConfig, switchEnabled, defaultInputMode, firstFormatterProvider.get(), secondFormatterProvider.get(), interpolatorFactoryProvider.get());
  }

  public static SizeInputStateHolder newInstance(BigDecimal initialValue,
      SizeInputConfig.Volume volumeConfig, SizeInputConfig.Amount amountConfig,
      boolean switchEnabled, SizeInputState.InputMode defaultInputMode,
      IValueFormatter volumeFormatter, IValueFormatter amountFormatter,
      SizeInputValueInterpolator.Factory interpolatorFactory) {
    return new SizeInputStateHolder(initialValue, volumeConfig, amountConfig, switchEnabled, defaultInputMode, volumeFormatter, amountFormatter, interpolatorFactory);
  }
}
