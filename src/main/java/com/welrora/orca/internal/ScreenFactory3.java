/*
 * Dagger factory that supplies an ActivityScreen from NavigationModule2.provideActivityScreen.
 * get() resolves a Context, an Activity, an InboundChannel and a DeviceDataBundle, in that order.
 * It passes them, with the module, to the static provideScreen, which null-checks the result.
 */
package com.welrora.orca.internal;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenFactory3 implements Factory<ActivityScreen> {
    private final NavigationModule2 module;

    /**
     * Context and Activity come from separate providers, and both are handed to the module.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<InboundChannel> inboundChannelProvider;

    private final Provider<DeviceDataBundle> deviceDataBundleProvider;

    public ScreenFactory3(NavigationModule2 module, Provider<Context> contextProvider, Provider<Activity> activityProvider, Provider<InboundChannel> inboundChannelProvider, Provider<DeviceDataBundle> deviceDataBundleProvider){
        this.module = module;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
        this.inboundChannelProvider = inboundChannelProvider;
        this.deviceDataBundleProvider = deviceDataBundleProvider;
    }

    @Override
    public ActivityScreen get() {
        return provideScreen(module, contextProvider.get(), activityProvider.get(), inboundChannelProvider.get(), deviceDataBundleProvider.get());
    }

    public static ScreenFactory3 create(NavigationModule2 module, Provider<Context> contextProvider, Provider<Activity> activityProvider, Provider<InboundChannel> inboundChannelProvider, Provider<DeviceDataBundle> deviceDataBundleProvider) {
        return new ScreenFactory3(module, contextProvider, activityProvider, inboundChannelProvider, deviceDataBundleProvider);
    }

    /**
     * All four inputs are forwarded untouched; a null ActivityScreen from the module throws
     * NullPointerException.
     */
    public static ActivityScreen provideScreen(NavigationModule2 instance, Context context, Activity activity, InboundChannel inboundChannel, DeviceDataBundle deviceDataBundle){
        return Preconditions.checkNotNullFromProvides(instance.provideActivityScreen(context, activity, inboundChannel, deviceDataBundle));
    }
}
