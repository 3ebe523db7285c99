/*
 * Maps an XNewsTopic proto field for field into a News push event. Every subscription accepts it,
 * since matches returns true whatever keys or element it gets.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

import proto.Xstation

data class News(
    val time: Long,
    val title: String,
    val body: String,
    val link: String,
    val id: String,
    val topics: List<String>,
    val branch: String,
    val teaser: Boolean,
    val type: String,
    val cmsID: String,
    val ticker: String
) : PushEvent {

    companion object {
        /**
         * The names follow the proto side, so topicsList and cmsId differ from the properties
         * topics and cmsID. The order follows the constructor.
         */
        private val fieldNames = listOf(
            "time",
            "title",
            "body",
            "link",
            "id",
            "topicsList",
            "branch",
            "teaser",
            "type",
            "cmsId",
            "ticker"
        )

        fun getFieldNames(): List<String> = fieldNames

        /**
         * topics takes the proto's repeated list as the accessor returns it, and time stays the
         * raw Long with no unit conversion.
         */
        fun fromProto(protoMessage: Xstation.XNewsTopic): News =
            News(
                time = protoMessage.time,
                title = protoMessage.title,
                body = protoMessage.body,
                link = protoMessage.link,
                id = protoMessage.id,
                topics = protoMessage.topicsList,
                branch = protoMessage.branch,
                teaser = protoMessage.teaser,
                type = protoMessage.type,
                cmsID = protoMessage.cmsId,
                ticker = protoMessage.ticker
            )
    }

    override fun matches(keys: List<String>, element: Element): Boolean = true
}
