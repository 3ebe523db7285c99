/*
 * Narrows the generic REST provider contract to NotificationService, giving it one injectable
 * type.
 */
package com.pelvonex.notification.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface INotificationServiceProvider: IRestServiceProvider<NotificationService>
