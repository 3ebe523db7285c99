/*
 * Maps each provider item through MapInAppNotification into a domain notification, then filters it
 * by its concrete type and a remote feature flag. The flag is read through a getter, so
 * isSupported checks it again for each item.
 */
package com.pelvonex.inapp.data.repository

import javax.inject.Inject
import com.pelvonex.inapp.data.mapper.MapInAppNotification
import com.pelvonex.inapp.data.provider.IInAppProvider
import com.pelvonex.inapp.domain.model.InAppNotification
import com.pelvonex.inapp.domain.model.InAppNotificationInvestmentPlans
import com.pelvonex.inapp.domain.model.InAppNotificationPriceAlert
import com.pelvonex.inapp.domain.model.InAppNotificationSocial
import com.pelvonex.inapp.domain.repository.IInAppNotificationRepository
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import io.reactivex.rxjava3.core.Observable

internal class InAppNotificationRepository @Inject constructor(
    private val inAppProvider: IInAppProvider,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val mapInAppNotification: MapInAppNotification
) : IInAppNotificationRepository {

    /**
     * Not cached, so a change to the flag applies from the next emitted item onward.
     */
    private val isFeatureEnabled: Boolean
        get() = featureAvailability.isIntelligentButtonMenuMoreEnabled()

    /**
     * True only when the flag is on and the item is a price alert, social or investment plans
     * notification. With the flag off it is false for every item, so every item passes the filter.
     */
    private fun InAppNotification.isSupported(): Boolean = isFeatureEnabled &&
            (this is InAppNotificationPriceAlert || this is InAppNotificationSocial || this is InAppNotificationInvestmentPlans)

    // Notifications matched by isSupported are left out of this stream.
    override fun observeNotifications(): Observable<InAppNotification> =
        inAppProvider.observeNotifications()
            .map(mapInAppNotification::map)
            .filter { !it.isSupported() }
}
