/*
 * Declares the source of raw in-app notification data as an RxJava stream.
 */
package com.pelvonex.inapp.data.provider

import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import io.reactivex.rxjava3.core.Observable

interface IInAppProvider {

    fun observeNotifications(): Observable<InAppNotificationData>
}
