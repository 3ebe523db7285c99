/*
 * Checks how MapInAppNotification turns a pushed InAppNotificationData into a domain notification
 * kind, and how InAppAlertsAnalytics splits notifications into position rejects and confirms. The
 * mapper is built once with a string formatter faked by a dynamic proxy. data() fills fixed values
 * and varies only topic, type and params, the inputs whose combinations pick the branch, so each
 * assertion isolates one branch or field.
 */
package com.pelvonex.inapp

import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.inapp.data.mapper.MapInAppNotification
import com.pelvonex.inapp.domain.analytics.IInAppAnalytics
import com.pelvonex.inapp.domain.analytics.InAppAlertsAnalytics
import com.pelvonex.inapp.domain.model.InAppNotificationIKE
import com.pelvonex.inapp.domain.model.InAppNotificationNews
import com.pelvonex.inapp.domain.model.InAppNotificationNotEnoughMoney
import com.pelvonex.inapp.domain.model.InAppNotificationStandard
import com.pelvonex.inapp.domain.model.InAppType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.navigationCenter.INewsNotificationAnalytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How a pushed in-app notification becomes a domain notification (branch order, the news fields),
 * and which notifications count as a rejected or confirmed position.
 */
class InAppRulesTest {

    /**
     * Every method of the proxied IStringFormatter returns "text" whatever it is asked, so only
     * the mapper's branch choice and field copying are under test.
     */
    private val formatter = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java)
    ) { _, _, _ -> "text" } as IStringFormatter

    private val mapper = MapInAppNotification(formatter)

    /**
     * Arguments are positional: subject, body, a third argument that is always null here, type,
     * key, topic and params.
     */
    private fun data(topic: String?, type: String? = null, params: Map<String, String> = emptyMap()) =
        InAppNotificationData("subject", "body", null, type, "key", topic, params)

    @Test
    fun `branch order decides the notification kind`() {
        // The retirement marker beats a price-alert topic.
        assertTrue(mapper.map(data("PRICE_ALERTS", params = mapOf("notification_type" to "RETIREMENT_IKE"))) is InAppNotificationIKE)
        // Result code 2 beats the news topic and is always rejected.
        val money = mapper.map(data("NEWS", params = mapOf("resultCode" to "2")))
        // The smart cast after the is check lets isRejected be read in the same expression, so a
        // different kind fails the assertion before isRejected is read.
        assertTrue(money is InAppNotificationNotEnoughMoney && money.isRejected)
        // A rejected operation on a trading topic is a rejected standard notification.
        val rejected = mapper.map(data("TRADING", type = "REJECTED_OPERATION")) as InAppNotificationStandard
        assertTrue(rejected.isRejected)
        // The type string REJECTED_OPERATION maps to the InAppType constant of the same name.
        assertEquals(InAppType.REJECTED_OPERATION, rejected.type)
    }

    @Test
    fun `news notification keeps each param in its own field`() {
        // Each NEWS param has a distinct value, so two fields read from the same key, or swapped
        // fields, would make the list comparison below fail.
        val news = mapper.map(
            data(
                "NEWS",
                params = mapOf(
                    "notification_id" to "id-1",
                    "cmsKey" to "cms-1",
                    "shortContent" to "short",
                    "sendTimestamp" to "123",
                    "notificationKey" to "nkey",
                )
            )
        ) as InAppNotificationNews
        assertEquals(listOf("id-1", "cms-1", "short", "123", "nkey"),
            listOf(news.notificationId, news.cmsKey, news.shortContent, news.sendTimestamp, news.notificationKey))
    }

    @Test
    fun `rejects and confirms are tracked by rejection and type`() {
        // calls records tracker hits in order, tagged with the params id, so the single assertion
        // checks both which method fired and for which notification.
        val calls = mutableListOf<String>()
        // The news analytics dependency is a proxy that returns null from every call, and nothing
        // it receives is recorded.
        val analytics = InAppAlertsAnalytics(
            Proxy.newProxyInstance(INewsNotificationAnalytics::class.java.classLoader, arrayOf(INewsNotificationAnalytics::class.java)) { _, _, _ -> null } as INewsNotificationAnalytics,
            object : IInAppAnalytics {
                override fun trackPositionReject(params: Map<*, *>) { calls += "reject ${params["id"]}" }
                override fun trackPositionConfirm(params: Map<*, *>) { calls += "confirm ${params["id"]}" }
            }
        )
        // The true flag makes notification 1 a reject, even though its type is OPENED_POSITION.
        analytics.logNotification(InAppNotificationStandard("s", "b", true, InAppType.OPENED_POSITION, mapOf("id" to 1)))
        analytics.logNotification(InAppNotificationStandard("s", "b", false, InAppType.OPENED_POSITION, mapOf("id" to 2)))
        // A non-rejected CLOSED_POSITION produces no call at all, so a closed position is not
        // tracked as a confirm.
        analytics.logNotification(InAppNotificationStandard("s", "b", false, InAppType.CLOSED_POSITION, mapOf("id" to 3)))
        // NotEnoughMoney is tracked as a reject with its own params, which yields "reject 4".
        analytics.logNotification(InAppNotificationNotEnoughMoney("b", mapOf("id" to 4)))
        assertEquals(listOf("reject 1", "confirm 2", "reject 4"), calls)
    }
}
