/*
 * Converts each news topic extracted from a protocol response into a News, keeping the extracted
 * order, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.News
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object NewsListMapper : Function<ProtoResponse, List<News>> {

    override fun apply(response: ProtoResponse): List<News> {
        return toNewsList(response)
    }

    fun toNewsList(response: ProtoResponse): List<News> {
        // An empty extraction yields an empty list, not an error.
        return response
            .extractNewsTopics()
            .map { News.fromProto(it) }
    }
}
