package com.pelvonex.architecture.ui.fragment.xml.superFragment;

import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuperFragment_MembersInjector implements MembersInjector<SuperFragment> {
  public static void injectAppNavigation(SuperFragment instance, IAppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectLoaderProvider(SuperFragment instance,
      ILoaderProvider loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectSchedulersFacade(SuperFragment instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectLogger(SuperFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigation(SuperFragment instance,
      ILoginNavigation loginNavigation) {
    instance.loginNavigation = loginNavigation;
  }
}
