/*
 * Creates the IXAPI5Resumer from the XAPI5 client, the resume-state handler and the grand-data
 * provider, plus login data, schedulers, complaint logging, response timing, connection state and
 * info, a logger and a performance trace. Unlike the other XAPI5Module factories shown, it has a
 * constructor and a static create() that fill all twelve fields. get() then resolves the eleven
 * dependency providers and passes them with the module to the static providesXAPI5Resumer, which
 * rejects null.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.backend.xapi.xapi5.IXAPI5ResumeStateHandler;
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer;
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.complain.IComplainLogClient;
import com.pelvonex.monitoring.complain.logs.logConnectionInfo.ILogConnectionInfo;
import com.pelvonex.monitoring.complain.logs.timeHandlers.ResponseTimeHandler;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Trace qualifier used in this binding; no scope is recorded, so each get() asks the
 * module for a resumer again.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class XAPI5Module_ProvidesXAPI5ResumerFactory implements Factory<IXAPI5Resumer> {
  private XAPI5Module module;

  private Provider<IXAPI5> xapi5Provider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IXAPI5ResumeStateHandler> resumeStateHandlerProvider;

  private Provider<IComplainLogClient> complainLogClientProvider;

  private Provider<ResponseTimeHandler> timeHandlerProvider;

  /**
   * connectionState reports XAPI connection state, while connectionInfoProvider below supplies a
   * logging component; the two are distinct types despite similar names.
   */
  private Provider<IXAPIConnectionStateDataProvider> connectionStateProvider;

  private Provider<ILogConnectionInfo> connectionInfoProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Named like a value but holds a Provider; get() unwraps it to the IGrandDataProvider the module
   * expects.
   */
  private Provider<IGrandDataProvider> grandDataProvider;

  private Provider<PerformanceTrace> traceProvider;

  /**
   * The constructor, create() and the static method all take their arguments by position in one
   * shared order, so a new dependency must be inserted at the same position in each.
   */
  public XAPI5Module_ProvidesXAPI5ResumerFactory(XAPI5Module module,
      Provider<IXAPI5> xapi5Provider, Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IXAPI5ResumeStateHandler> resumeStateHandlerProvider,
      Provider<IComplainLogClient> complainLogClientProvider,
      Provider<ResponseTimeHandler> timeHandlerProvider,
      Provider<IXAPIConnectionStateDataProvider> connectionStateProvider,
      Provider<ILogConnectionInfo> connectionInfoProvider, Provider<ILogger> loggerProvider,
      Provider<IGrandDataProvider> grandDataProvider, Provider<PerformanceTrace> traceProvider) {
    // The constructor only stores providers; nothing is resolved until get(), so building the
    // factory creates no dependency.
    this.module = module;
    this.xapi5Provider = xapi5Provider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.resumeStateHandlerProvider = resumeStateHandlerProvider;
    this.complainLogClientProvider = complainLogClientProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.loggerProvider = loggerProvider;
    this.grandDataProvider = grandDataProvider;
    this.traceProvider = traceProvider;
  }

  /**
   * A plain pass-through to the constructor, taking the same twelve arguments in the same order.
   */
  public static XAPI5Module_ProvidesXAPI5ResumerFactory create(XAPI5Module module,
      Provider<IXAPI5> xapi5Provider, Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IXAPI5ResumeStateHandler> resumeStateHandlerProvider,
      Provider<IComplainLogClient> complainLogClientProvider,
      Provider<ResponseTimeHandler> timeHandlerProvider,
      Provider<IXAPIConnectionStateDataProvider> connectionStateProvider,
      Provider<ILogConnectionInfo> connectionInfoProvider, Provider<ILogger> loggerProvider,
      Provider<IGrandDataProvider> grandDataProvider, Provider<PerformanceTrace> traceProvider) {
    return new XAPI5Module_ProvidesXAPI5ResumerFactory(module, xapi5Provider, loginDataUseCaseProvider, schedulersFacadeProvider, resumeStateHandlerProvider, complainLogClientProvider, timeHandlerProvider, connectionStateProvider, connectionInfoProvider, loggerProvider, grandDataProvider, traceProvider);
  }

  @Override
  public IXAPI5Resumer get() {
    // Each call resolves all eleven providers afresh, in field order, and the resumer is built
    // only after every one returns.
    return providesXAPI5Resumer(module, xapi5Provider.get(), loginDataUseCaseProvider.get(), schedulersFacadeProvider.get(), resumeStateHandlerProvider.get(), complainLogClientProvider.get(), timeHandlerProvider.get(), connectionStateProvider.get(), connectionInfoProvider.get(), loggerProvider.get(), grandDataProvider.get(), traceProvider.get());
  }

  public static IXAPI5Resumer providesXAPI5Resumer(XAPI5Module instance, IXAPI5 xapi5,
      ILoginDataUseCase loginDataUseCase, ISchedulersFacade schedulersFacade,
      IXAPI5ResumeStateHandler resumeStateHandler, IComplainLogClient complainLogClient,
      ResponseTimeHandler timeHandler, IXAPIConnectionStateDataProvider connectionState,
      ILogConnectionInfo connectionInfo, ILogger logger, IGrandDataProvider grandDataProvider,
      PerformanceTrace trace) {
    // A null from the module surfaces here as a NullPointerException rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesXAPI5Resumer(xapi5, loginDataUseCase, schedulersFacade, resumeStateHandler, complainLogClient, timeHandler, connectionState, connectionInfo, logger, grandDataProvider, trace));
  }
}
