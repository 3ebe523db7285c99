/*
 * Declares a Dagger component that extends Hilt's FragmentComponent and the calendar screen's
 * generated injector. It binds the string formatter as an instance and provides the screen's other
 * members as no-op proxies. The test application and the host activity implement
 * GeneratedComponentManager, so Hilt's base classes find their entry points there. The activity's
 * builder ignores the fragment and builds that component from the activity's stringFormatter
 * field. The test sets the field, adds the screen capped at INITIALIZED, and checks that the
 * injected formatter is the same object.
 */
package com.pelvonex.architecture;

import static org.junit.Assert.assertSame;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.pelvonex.architecture.ui.fragment.xml.superFragment.ILoginNavigation;
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.calendar.ui.CalendarFragment;
import com.pelvonex.calendar.ui.CalendarFragment_GeneratedInjector;
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.pelvonex.xmobile2.AppTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen on SuperComposeFragment gets its string formatter when the fragment manager attaches
 * it: its Hilt_* base asks the host activity for a fragment component (built by Dagger here from
 * the screen's GeneratedInjector, as the app's component is) and injects it.
 */
@RunWith(AppTestRunner.class)
@Config(application = ComposeFragmentInjectionTest.HiltApplication.class)
public class ComposeFragmentInjectionTest {

  /**
   * CalendarFragment_GeneratedInjector supplies the screen's inject method; the other bindings
   * come from Unused.
   */
  @Component(modules = Unused.class)
  interface CalendarFragmentComponent extends FragmentComponent, CalendarFragment_GeneratedInjector {
    @Component.Factory
    interface Factory {
      /**
       * The formatter passed here is the exact instance injected into the screen.
       */
      CalendarFragmentComponent create(@BindsInstance IStringFormatter stringFormatter);
    }
  }

  /** The screen's other members, which attaching it does not use. */
  @Module
  static final class Unused {
    @Provides static ILoaderProvider loaderProvider() { return unused(ILoaderProvider.class); }
    @Provides static ISchedulersFacade schedulersFacade() { return unused(ISchedulersFacade.class); }
    @Provides static ILogger logger() { return unused(ILogger.class); }
    @Provides static IAppNavigation appNavigation() { return unused(IAppNavigation.class); }
    @Provides static ILoginNavigation loginNavigation() { return unused(ILoginNavigation.class); }
    @Provides static ICalendarAnalytics calendarAnalytics() { return unused(ICalendarAnalytics.class); }
  }

  /**
   * A proxy that returns null for every call.
   */
  static <T> T unused(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  /**
   * Its one abstract method is answered by Collections.emptySet below.
   */
  interface ApplicationEntryPoints extends GeneratedComponent, FragmentGetContextFixEntryPoint {}

  /**
   * Its one abstract method returns the fragment component builder.
   */
  interface ActivityEntryPoints extends GeneratedComponent, FragmentComponentBuilderEntryPoint {}

  public static final class HiltApplication extends Application implements GeneratedComponentManager<Object> {
    @Override
    public Object generatedComponent() {
      return (ApplicationEntryPoints) Collections::emptySet;
    }
  }

  public static final class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * Read when the builder builds, so it must be set before the screen is attached.
     */
    IStringFormatter stringFormatter;

    @Override
    public Object generatedComponent() {
      return (ActivityEntryPoints) () -> new FragmentComponentBuilder() {
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // Ignores the fragment, since the component depends on the formatter only.
          return this;
        }

        @Override
        public FragmentComponent build() {
          // Creates a new component on each build, injecting the formatter the activity holds at
          // that moment.
          return DaggerComposeFragmentInjectionTest_CalendarFragmentComponent.factory().create(stringFormatter);
        }
      };
    }
  }

  @Test
  public void theCalendarScreenGetsItsStringFormatterWhenAttached() {
    // setup moves the activity through create, start and resume.
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    // Set after setup but before the screen is added, since injection reads it then.
    activity.stringFormatter = unused(IStringFormatter.class);
    CalendarFragment calendar = new CalendarFragment();

    // Attached (so injected) but not created, which would build the screen's view model.
    activity.getSupportFragmentManager().beginTransaction()
        .add(calendar, null)
        .setMaxLifecycle(calendar, Lifecycle.State.INITIALIZED)
        .commitNow();

    // Checks for the same instance, not merely an equal one.
    assertSame(activity.stringFormatter, calendar.getStringFormatter());
  }
}
