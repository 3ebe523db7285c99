/*
 * Fills the five injected fields of EditInstrumentGroupFragment. injectMembers takes one value
 * from each provider and writes it through a matching static setter; the setters can also be
 * called on their own with ready values. The fragment receives a view model factory rather than a
 * view model, because the view model is built with a group id that is passed to the factory's
 * create.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit;

import com.pelvonex.instruments.domain.instrumentgroup.IInstrumentGroupNameRulesUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.xmobile2.ui.instrumentgroupedit.analytics.IEditInstrumentGroupAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditInstrumentGroupFragment_MembersInjector implements MembersInjector<EditInstrumentGroupFragment> {
  @Override
  public void injectMembers(EditInstrumentGroupFragment instance) {
    // Fields are set in a fixed order with one provider call each, so a provider that throws
    // leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectEditInstrumentGroupAnalytics(instance, editInstrumentGroupAnalyticsProvider.get());
    injectNameRulesUseCase(instance, nameRulesUseCaseProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  /**
   * Yields a factory, not a view model; the _Impl class shown here forwards create(groupId) to
   * EditInstrumentGroupViewModel_Factory.get.
   */
  private final Provider<EditInstrumentGroupViewModel.IEditInstrumentGroupViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a Provider of ILocaleProvider, so its get returns the locale provider itself, not a
   * locale.
   */
  private final Provider<ILocaleProvider> localeProvider;

  private final Provider<IEditInstrumentGroupAnalytics> editInstrumentGroupAnalyticsProvider;

  private final Provider<IInstrumentGroupNameRulesUseCase> nameRulesUseCaseProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;
  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public EditInstrumentGroupFragment_MembersInjector(
      Provider<EditInstrumentGroupViewModel.IEditInstrumentGroupViewModelFactory> viewModelFactoryProvider,
      Provider<ILocaleProvider> localeProvider,
      Provider<IEditInstrumentGroupAnalytics> editInstrumentGroupAnalyticsProvider,
      Provider<IInstrumentGroupNameRulesUseCase> nameRulesUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.editInstrumentGroupAnalyticsProvider = editInstrumentGroupAnalyticsProvider;
    this.nameRulesUseCaseProvider = nameRulesUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static void injectViewModelFactory(EditInstrumentGroupFragment instance,
      EditInstrumentGroupViewModel.IEditInstrumentGroupViewModelFactory viewModelFactory) {
    // There is no null check here or in the other setters, so a null from a provider is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocaleProvider(EditInstrumentGroupFragment instance,
      ILocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectEditInstrumentGroupAnalytics(EditInstrumentGroupFragment instance,
      IEditInstrumentGroupAnalytics editInstrumentGroupAnalytics) {
    instance.editInstrumentGroupAnalytics = editInstrumentGroupAnalytics;
  }

  public static void injectNameRulesUseCase(EditInstrumentGroupFragment instance,
      IInstrumentGroupNameRulesUseCase nameRulesUseCase) {
    instance.nameRulesUseCase = nameRulesUseCase;
  }

  public static void injectStringFormatter(EditInstrumentGroupFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
