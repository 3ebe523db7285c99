package com.pelvonex.notification;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
public final class ApplicationNotificationsDisabledDialog_MembersInjector implements MembersInjector<ApplicationNotificationsDisabledDialog> {

	// Direct field write with no null check, so a null binding leaves the field null.
	public static void injectAnalytics(ApplicationNotificationsDisabledDialog instance,
			IApplicationNotificationsDisabledAnalytics analytics) {
		instance.analytics = analytics;
	}

	// Works the same way as injectAnalytics. The two writes are independent and can run in either
	// order.
	public static void injectStringFormatter(ApplicationNotificationsDisabledDialog instance,
			IStringFormatter stringFormatter) {
		instance.stringFormatter = stringFormatter;
	}
}
