/*
 * Supplies NotificationDataProvider objects built around one notification service provider. Each
 * get call resolves the stored provider and passes the value to newInstance.
 */
package com.pelvonex.notification.data.provider;

import com.pelvonex.notification.data.service.INotificationServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDataProvider_Factory implements Factory<NotificationDataProvider> {

	private javax.inject.Provider providerProvider;

	public NotificationDataProvider_Factory(javax.inject.Provider providerProvider) {
		this.providerProvider = providerProvider;
	}

	public static NotificationDataProvider newInstance( INotificationServiceProvider provider) {
		return new NotificationDataProvider(provider);
	}

	@Override
	public NotificationDataProvider get() {
		// The raw provider's value is cast to INotificationServiceProvider, and each call creates
		// a new NotificationDataProvider.
		return newInstance((INotificationServiceProvider)providerProvider.get());
	}

}
