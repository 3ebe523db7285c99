/*
 * Builds EditSearchInstrumentsListUseCase from seven providers. The constructor or create stores
 * them, and get pulls one value from each, in parameter order, and passes them to newInstance,
 * which calls the use case constructor. The metadata records the Singleton scope for whatever
 * wraps this factory; this class keeps no instance itself, so each direct get call builds a new
 * use case.
 */
package com.pelvonex.searchlegacy.domain.usecase;

import com.pelvonex.instruments.IInstrumentGroupLocalRepository;
import com.pelvonex.instruments.IInstrumentListEditScopeRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditSearchInstrumentsListUseCase_Factory implements Factory<EditSearchInstrumentsListUseCase> {
  // Each provider field is read only in get; that provider's own binding decides whether it
  // returns a shared or a fresh dependency.
  private Provider<ISchedulersFacade> schedulersFacade;

  private Provider<IInstrumentRepository> instrumentRepository;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCase;

  private Provider<IInstrumentGroupLocalRepository> instrumentGroupLocalRepository;

  private Provider<IInstrumentListEditScopeRepository> instrumentListEditScopeRepository;

  private Provider<ILoginDataUseCase> loginDataUseCase;

  private Provider<IStringFormatter> stringFormatter;

  public EditSearchInstrumentsListUseCase_Factory(Provider<ISchedulersFacade> schedulersFacade,
      Provider<IInstrumentRepository> instrumentRepository,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCase,
      Provider<IInstrumentGroupLocalRepository> instrumentGroupLocalRepository,
      Provider<IInstrumentListEditScopeRepository> instrumentListEditScopeRepository,
      Provider<ILoginDataUseCase> loginDataUseCase, Provider<IStringFormatter> stringFormatter) {
    this.schedulersFacade = schedulersFacade;
    this.instrumentRepository = instrumentRepository;
    this.remoteConfigurationUseCase = remoteConfigurationUseCase;
    this.instrumentGroupLocalRepository = instrumentGroupLocalRepository;
    this.instrumentListEditScopeRepository = instrumentListEditScopeRepository;
    this.loginDataUseCase = loginDataUseCase;
    this.stringFormatter = stringFormatter;
  }

  // Static entry point that does what the constructor does and checks nothing, so a null provider
  // surfaces only when get calls it.
  public static EditSearchInstrumentsListUseCase_Factory create(
      Provider<ISchedulersFacade> schedulersFacade,
      Provider<IInstrumentRepository> instrumentRepository,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCase,
      Provider<IInstrumentGroupLocalRepository> instrumentGroupLocalRepository,
      Provider<IInstrumentListEditScopeRepository> instrumentListEditScopeRepository,
      Provider<ILoginDataUseCase> loginDataUseCase, Provider<IStringFormatter> stringFormatter) {
    return new EditSearchInstrumentsListUseCase_Factory(schedulersFacade, instrumentRepository, remoteConfigurationUseCase, instrumentGroupLocalRepository, instrumentListEditScopeRepository, loginDataUseCase, stringFormatter);
  }

  @Override
  public EditSearchInstrumentsListUseCase get() {
    // Providers are called left to right, so a dependency that throws stops construction before
    // the later providers are asked.
    return newInstance(schedulersFacade.get(), instrumentRepository.get(), remoteConfigurationUseCase.get(), instrumentGroupLocalRepository.get(), instrumentListEditScopeRepository.get(), loginDataUseCase.get(), stringFormatter.get());
  }

  // Lets a caller that already holds the seven dependencies build the use case without providers;
  // arguments go to the constructor unchanged and in the same order.
  public static EditSearchInstrumentsListUseCase newInstance(ISchedulersFacade schedulersFacade,
      IInstrumentRepository instrumentRepository,
      IRemoteConfigurationUseCase remoteConfigurationUseCase,
      IInstrumentGroupLocalRepository instrumentGroupLocalRepository,
      IInstrumentListEditScopeRepository instrumentListEditScopeRepository,
      ILoginDataUseCase loginDataUseCase, IStringFormatter stringFormatter) {
    return new EditSearchInstrumentsListUseCase(schedulersFacade, instrumentRepository, remoteConfigurationUseCase, instrumentGroupLocalRepository, instrumentListEditScopeRepository, loginDataUseCase, stringFormatter);
  }
}
