/*
 * Hands back the xapi5 observeNews stream unchanged, so no mapping, filtering or threading is
 * added at this layer.
 */
package com.pelvonex.inapp.data.provider

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import io.reactivex.rxjava3.core.Observable

internal class InAppProvider @Inject constructor(private val xapi5: IXAPI5) : IInAppProvider {

    override fun observeNotifications(): Observable<InAppNotificationData> = xapi5.observeNews()
}
