/*
 * Fills the seven view-model factory fields of InstrumentInfoFragment: one for the screen's own
 * view model, and one each for the basic info, financial, ESG, risk and return, dividends and
 * holdings view models. Each dependency arrives as a Provider held in a final field. injectMembers
 * resolves every provider and writes each result into the fragment's field through a static
 * setter. The setters take plain values, so a field can also be assigned directly without
 * providers.
 */
package com.pelvonex.instrumentinfo.ui;

import com.pelvonex.instrumentinfo.ui.content.basicinfo.BasicInfoViewModel;
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsViewModel;
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoViewModel;
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoViewModel;
import com.pelvonex.instrumentinfo.ui.content.holdings.HoldingsInfoViewModel;
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.RiskAndReturnViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragment_MembersInjector implements MembersInjector<InstrumentInfoFragment> {
  /**
   * The seven provider fields are read only in injectMembers. Each maps one-to-one to a fragment
   * field of the same factory type.
   */
  private final Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> basicInfoViewModelFactoryProvider;

  private final Provider<FinancialInfoViewModel.IFinancialInfoViewModelFactory> financialInfoViewModelFactoryProvider;

  private final Provider<EsgInfoViewModel.IEsgInfoViewModelFactory> esgInfoViewModelFactoryProvider;

  private final Provider<RiskAndReturnViewModel.IRiskAndReturnViewModelFactory> riskAndReturnViewModelFactoryProvider;

  private final Provider<DividendsViewModel.IDividendsViewModelFactory> dividendsViewModelFactoryProvider;

  private final Provider<HoldingsInfoViewModel.IHoldingsInfoViewModelFactory> holdingsViewModelFactoryProvider;

  /**
   * Stores the arguments as given. Their positional order must match the order used by create().
   */
  public InstrumentInfoFragment_MembersInjector(Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> viewModelFactoryProvider, Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> basicInfoViewModelFactoryProvider, Provider<FinancialInfoViewModel.IFinancialInfoViewModelFactory> financialInfoViewModelFactoryProvider, Provider<EsgInfoViewModel.IEsgInfoViewModelFactory> esgInfoViewModelFactoryProvider, Provider<RiskAndReturnViewModel.IRiskAndReturnViewModelFactory> riskAndReturnViewModelFactoryProvider, Provider<DividendsViewModel.IDividendsViewModelFactory> dividendsViewModelFactoryProvider, Provider<HoldingsInfoViewModel.IHoldingsInfoViewModelFactory> holdingsViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basicInfoViewModelFactoryProvider = basicInfoViewModelFactoryProvider;
    this.financialInfoViewModelFactoryProvider = financialInfoViewModelFactoryProvider;
    this.esgInfoViewModelFactoryProvider = esgInfoViewModelFactoryProvider;
    this.riskAndReturnViewModelFactoryProvider = riskAndReturnViewModelFactoryProvider;
    this.dividendsViewModelFactoryProvider = dividendsViewModelFactoryProvider;
    this.holdingsViewModelFactoryProvider = holdingsViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<InstrumentInfoFragment> create(Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> viewModelFactoryProvider, Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> basicInfoViewModelFactoryProvider, Provider<FinancialInfoViewModel.IFinancialInfoViewModelFactory> financialInfoViewModelFactoryProvider, Provider<EsgInfoViewModel.IEsgInfoViewModelFactory> esgInfoViewModelFactoryProvider, Provider<RiskAndReturnViewModel.IRiskAndReturnViewModelFactory> riskAndReturnViewModelFactoryProvider, Provider<DividendsViewModel.IDividendsViewModelFactory> dividendsViewModelFactoryProvider, Provider<HoldingsInfoViewModel.IHoldingsInfoViewModelFactory> holdingsViewModelFactoryProvider) {
    return new InstrumentInfoFragment_MembersInjector(viewModelFactoryProvider, basicInfoViewModelFactoryProvider, financialInfoViewModelFactoryProvider, esgInfoViewModelFactoryProvider, riskAndReturnViewModelFactoryProvider, dividendsViewModelFactoryProvider, holdingsViewModelFactoryProvider);
  }

  /**
   * Does not check for earlier values, so a second call overwrites every field with fresh provider
   * results.
   */
  @Override
  public void injectMembers(InstrumentInfoFragment instance) {
    // No setter reads a field written by another setter, so the order of these seven lines only
    // decides the order in which the providers are resolved.
    injectInstrumentInfoViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasicInfoViewModelFactory(instance, basicInfoViewModelFactoryProvider.get());
    injectFinancialInfoViewModelFactory(instance, financialInfoViewModelFactoryProvider.get());
    injectEsgInfoViewModelFactory(instance, esgInfoViewModelFactoryProvider.get());
    injectRiskAndReturnViewModelFactory(instance, riskAndReturnViewModelFactoryProvider.get());
    injectDividendsViewModelFactory(instance, dividendsViewModelFactoryProvider.get());
    // After this line, every factory field on the fragment holds a value from its provider.
    injectHoldingsInfoViewModelFactory(instance, holdingsViewModelFactoryProvider.get());
  }

  /**
   * Injects {@code InstrumentInfoFragment.basicInfoViewModelFactory}
   */
  public static void injectBasicInfoViewModelFactory(InstrumentInfoFragment instance,
      BasicInfoViewModel.IBasicInfoViewModelFactory basicInfoViewModelFactory) {
    // Writes the field directly, so the fragment field must not be private for this package-level
    // access to compile.
    instance.basicInfoViewModelFactory = basicInfoViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.dividendsViewModelFactory}
   */
  public static void injectDividendsViewModelFactory(InstrumentInfoFragment instance,
      DividendsViewModel.IDividendsViewModelFactory dividendsViewModelFactory) {
    // There is no null check, so whatever value is passed, including null, ends up in the field.
    instance.dividendsViewModelFactory = dividendsViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.esgInfoViewModelFactory}
   */
  public static void injectEsgInfoViewModelFactory(InstrumentInfoFragment instance,
      EsgInfoViewModel.IEsgInfoViewModelFactory esgInfoViewModelFactory) {
    // The method is static, so it can be called without an instance of this injector.
    instance.esgInfoViewModelFactory = esgInfoViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.financialInfoViewModelFactory}
   */
  public static void injectFinancialInfoViewModelFactory(InstrumentInfoFragment instance,
      FinancialInfoViewModel.IFinancialInfoViewModelFactory financialInfoViewModelFactory) {
    // Assigns the financial factory independently of the other six fields.
    instance.financialInfoViewModelFactory = financialInfoViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.holdingsViewModelFactory}
   */
  public static void injectHoldingsInfoViewModelFactory(InstrumentInfoFragment instance,
      HoldingsInfoViewModel.IHoldingsInfoViewModelFactory holdingsViewModelFactory) {
    // The setter name says HoldingsInfo while the field is named holdingsViewModelFactory; both
    // refer to the same fragment field.
    instance.holdingsViewModelFactory = holdingsViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.riskAndReturnViewModelFactory}
   */
  public static void injectRiskAndReturnViewModelFactory(InstrumentInfoFragment instance,
      RiskAndReturnViewModel.IRiskAndReturnViewModelFactory riskAndReturnViewModelFactory) {
    // Assigns the risk and return factory, replacing any value set earlier.
    instance.riskAndReturnViewModelFactory = riskAndReturnViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.viewModelFactory}
   */
  public static void injectInstrumentInfoViewModelFactory(InstrumentInfoFragment instance,
      InstrumentInfoViewModel.IInstrumentInfoViewModelFactory viewModelFactory) {
    // Fills viewModelFactory, the factory for the screen's main InstrumentInfoViewModel rather
    // than for one of the content view models.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModelFactory(com.pelvonex.instrumentinfo.ui.InstrumentInfoFragment instance, com.pelvonex.instrumentinfo.ui.InstrumentInfoViewModel.IInstrumentInfoViewModelFactory value) {
    instance.viewModelFactory = value;
  }

  public static void injectHoldingsViewModelFactory(com.pelvonex.instrumentinfo.ui.InstrumentInfoFragment instance, com.pelvonex.instrumentinfo.ui.content.holdings.HoldingsInfoViewModel.IHoldingsInfoViewModelFactory value) {
    instance.holdingsViewModelFactory = value;
  }
}
