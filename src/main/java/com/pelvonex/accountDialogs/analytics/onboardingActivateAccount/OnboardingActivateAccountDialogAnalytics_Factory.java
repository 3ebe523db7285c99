/*
 * Dagger factory that builds OnboardingActivateAccountDialogAnalytics: get fetches a tracker
 * facade and passes it through newInstance to the constructor.
 */
package com.pelvonex.accountDialogs.analytics.onboardingActivateAccount;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivateAccountDialogAnalytics_Factory implements Factory<OnboardingActivateAccountDialogAnalytics> {
   /**
    * The provider is untyped, so get must cast each value to IAnalyticsTrackerFacade. A value of
    * any other type fails there with a ClassCastException.
    */
   private Provider facadeProvider;
   public OnboardingActivateAccountDialogAnalytics get() { return newInstance(((IAnalyticsTrackerFacade) facadeProvider.get())); }
   public static OnboardingActivateAccountDialogAnalytics newInstance(IAnalyticsTrackerFacade facade) { return new OnboardingActivateAccountDialogAnalytics(facade); }
}
