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

/**
 * Each setter writes straight into a fragment field, so those fields cannot be private. No null
 * check is made, and a field stays null until its setter runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragment_MembersInjector implements MembersInjector<InstrumentInfoFragment> {
  /**
   * Injects {@code InstrumentInfoFragment.basicInfoViewModelFactory}
   */
  public static void injectBasicInfoViewModelFactory(InstrumentInfoFragment instance,
      BasicInfoViewModel.IBasicInfoViewModelFactory basicInfoViewModelFactory) {
    instance.basicInfoViewModelFactory = basicInfoViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.dividendsViewModelFactory}
   */
  public static void injectDividendsViewModelFactory(InstrumentInfoFragment instance,
      DividendsViewModel.IDividendsViewModelFactory dividendsViewModelFactory) {
    instance.dividendsViewModelFactory = dividendsViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.esgInfoViewModelFactory}
   */
  public static void injectEsgInfoViewModelFactory(InstrumentInfoFragment instance,
      EsgInfoViewModel.IEsgInfoViewModelFactory esgInfoViewModelFactory) {
    instance.esgInfoViewModelFactory = esgInfoViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.financialInfoViewModelFactory}
   */
  public static void injectFinancialInfoViewModelFactory(InstrumentInfoFragment instance,
      FinancialInfoViewModel.IFinancialInfoViewModelFactory financialInfoViewModelFactory) {
    instance.financialInfoViewModelFactory = financialInfoViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.holdingsViewModelFactory}
   */
  public static void injectHoldingsInfoViewModelFactory(InstrumentInfoFragment instance,
      HoldingsInfoViewModel.IHoldingsInfoViewModelFactory holdingsViewModelFactory) {
    // The method name says HoldingsInfo, but the field is holdingsViewModelFactory. Renaming the
    // field means updating this assignment too.
    instance.holdingsViewModelFactory = holdingsViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.riskAndReturnViewModelFactory}
   */
  public static void injectRiskAndReturnViewModelFactory(InstrumentInfoFragment instance,
      RiskAndReturnViewModel.IRiskAndReturnViewModelFactory riskAndReturnViewModelFactory) {
    instance.riskAndReturnViewModelFactory = riskAndReturnViewModelFactory;
  }

  /**
   * Injects {@code InstrumentInfoFragment.viewModelFactory}
   */
  public static void injectInstrumentInfoViewModelFactory(InstrumentInfoFragment instance,
      InstrumentInfoViewModel.IInstrumentInfoViewModelFactory viewModelFactory) {
    // This writes the field viewModelFactory, not a field named after the method. Keep the two in
    // step when renaming.
    instance.viewModelFactory = viewModelFactory;
  }
}
