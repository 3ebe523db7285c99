/*
 * Injects two fields into the notifications-disabled dialog, a string formatter and an analytics
 * object. injectMembers reads each provider once per call and writes the values through static
 * setters. Those setters can also be called on their own to set just one field.
 */
package com.pelvonex.notification;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
public final class ApplicationNotificationsDisabledDialog_MembersInjector implements MembersInjector<ApplicationNotificationsDisabledDialog> {
	// Both providers are final and set only in the constructor, so one injector always supplies
	// from the same pair.
	private final Provider<IStringFormatter> stringFormatterProvider;

	private final Provider<IApplicationNotificationsDisabledAnalytics> analyticsProvider;

	public ApplicationNotificationsDisabledDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider,
			Provider<IApplicationNotificationsDisabledAnalytics> analyticsProvider) {
		this.stringFormatterProvider = stringFormatterProvider;
		this.analyticsProvider = analyticsProvider;
	}

	public static MembersInjector<ApplicationNotificationsDisabledDialog> create(Provider<IStringFormatter> stringFormatterProvider,
			Provider<IApplicationNotificationsDisabledAnalytics> analyticsProvider) {
		return new ApplicationNotificationsDisabledDialog_MembersInjector(stringFormatterProvider, analyticsProvider);
	}

	@Override
	public void injectMembers(ApplicationNotificationsDisabledDialog instance) {
		// The formatter is written before the analytics field; each get happens just before its
		// own write.
		injectStringFormatter(instance, stringFormatterProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
	}

	public static void injectAnalytics(ApplicationNotificationsDisabledDialog instance,
			IApplicationNotificationsDisabledAnalytics analytics) {
		// Direct field writes like this one require the dialog's fields to be accessible from this
		// package.
		instance.analytics = analytics;
	}

	public static void injectStringFormatter(ApplicationNotificationsDisabledDialog instance,
			IStringFormatter stringFormatter) {
		instance.stringFormatter = stringFormatter;
	}
}
