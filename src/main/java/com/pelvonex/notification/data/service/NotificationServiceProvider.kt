/*
 * Supplies NotificationService through the shared REST provider base, built from the interface
 * class and the injected rest service. With @Reusable, Dagger may reuse one instance.
 */
package com.pelvonex.notification.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
class NotificationServiceProvider @Inject constructor(
    restService: IRestService
) : RestServiceProvider<NotificationService>(NotificationService::class.java, restService),
    INotificationServiceProvider
