/*
 * Converts news responses from the service into domain News objects, and domain News into list and
 * detail items for the UI. Both the list and single-news paths run the body through sanitizeBody,
 * which strips div tags and other HTML and truncates the plain text to a preview. That preview
 * also sets the right-to-left flag. Display items format their dates with the injected
 * LocaleDateFormatter. List items show the preview, while detail items show the full body.
 */
package com.pelvonex.news.data.mapper

import android.text.Html
import com.pelvonex.calculator.data.toDate
import com.pelvonex.news.data.service.response.GetNewsResponse
import com.pelvonex.news.data.service.response.GetSingleNewsResponse
import com.pelvonex.news.domain.model.News
import com.pelvonex.news.ui.NewsListItem
import com.pelvonex.news.ui.details.NewsDetailsItem
import com.pelvonex.utils.android.extensions.LocaleDateFormatter
import com.pelvonex.utils.extensions.isMostlyRtl
import java.util.Date
import javax.inject.Inject

class NewsMapper @Inject constructor(
    private val localeDateFormatter: LocaleDateFormatter
) {
    private fun stripHtml(html: String): String {
        // The regex removes opening and closing div tags, including any attributes, before
        // Html.fromHtml parses the remaining markup with flag 0, and toString drops all styling.
        return Html.fromHtml(html.replace("[<](/)?div[^>]*[>]".toRegex(), ""), 0).toString()
    }

    /**
     * Bodies over NEWS_MAX_CONTENT_LENGTH (256) characters are cut to 253, then back to the last
     * plain or no-break space so no word is split, and end with an ellipsis. For example, a
     * 300-character body whose last space in the first 253 characters is at index 240 becomes 240
     * characters plus "...", 243 in total. With no space, the cut stays at 253, giving exactly
     * 256.
     */
    private fun truncateBody(body: String): String = if (body.length > NEWS_MAX_CONTENT_LENGTH) {
        var result = body.substring(0, NEWS_MAX_CONTENT_LENGTH - 3)
        val lastSpace = result.lastIndexOfAny(charArrayOf(' ', NO_BREAK_SPACE))
        if (lastSpace >= 0) result = result.substring(0, lastSpace)
        "$result..."
    } else {
        body
    }

    private fun sanitizeBody(text: String): String {
        val strippedBody = stripHtml(text)
        return truncateBody(strippedBody)
    }

    /**
     * List entries build their time from the raw value with Date(time) and keep the ticker
     * unchanged, unlike toSingleNews; in both paths a null ticker becomes an empty string.
     */
    private fun toDomainNews(serverNews: GetNewsResponse.News) = serverNews.run {
        val shortBody: String = sanitizeBody(body)
        com.pelvonex.news.domain.model.News(
            body,
            shortBody,
            id,
            cmsID,
            title,
            link,
            Date(time),
            teaser,
            com.pelvonex.news.domain.model.News.NewsType.parseShortString(type),
            ticker.orEmpty(),
            shortBody.isMostlyRtl()
        )
    }

    fun toNewsList(newsResponse: GetNewsResponse): List<com.pelvonex.news.domain.model.News> =
        newsResponse.news.map(::toDomainNews)

    /**
     * The single-news response converts time with toDate and removes every asterisk from the
     * ticker before the null fallback.
     */
    fun toSingleNews(response: GetSingleNewsResponse): com.pelvonex.news.domain.model.News {
        val shortBody = sanitizeBody(response.body)
        return com.pelvonex.news.domain.model.News(
            body = response.body,
            shortBody = shortBody,
            key = response.id,
            cmsKey = response.cmsID,
            title = response.title,
            link = response.link,
            time = response.time.toDate(),
            teaser = response.teaser,
            type = com.pelvonex.news.domain.model.News.NewsType.parseShortString(response.type),
            ticker = response.ticker?.replace("*", "").orEmpty(),
            isRtl = shortBody.isMostlyRtl()
        )
    }

    private fun toListItemType(type: com.pelvonex.news.domain.model.News.NewsType): NewsListItem.Type = when (type) {
        com.pelvonex.news.domain.model.News.NewsType.OPEN -> NewsListItem.Type.OPEN
        com.pelvonex.news.domain.model.News.NewsType.MARKET -> NewsListItem.Type.MARKET
        com.pelvonex.news.domain.model.News.NewsType.MARKET_PREMIUM -> NewsListItem.Type.MARKET_PREMIUM
        com.pelvonex.news.domain.model.News.NewsType.MARKET_Z -> NewsListItem.Type.MARKET_Z
        com.pelvonex.news.domain.model.News.NewsType.MARKET_PREMIUM_Z -> NewsListItem.Type.MARKET_PREMIUM_Z
    }

    /**
     * List items show the truncated preview and are keyed by cmsKey, the same key
     * NewsRepository.getNewsByCmsKey takes.
     */
    fun toListItem(entity: com.pelvonex.news.domain.model.News) = NewsListItem(
        date = with(localeDateFormatter) { entity.time.formatLocalDateTime() },
        title = entity.title,
        body = entity.shortBody,
        type = toListItemType(entity.type),
        teaser = entity.teaser,
        key = entity.cmsKey,
        isRtl = entity.isRtl
    )

    fun toListItems(news: Collection<com.pelvonex.news.domain.model.News>) = news.map(::toListItem)

    /**
     * Details keep the full, untruncated body and pass the news key as tickeId and the ticker as
     * tickerName.
     */
    fun toDetailsItem(news: com.pelvonex.news.domain.model.News) = NewsDetailsItem(
        time = with(localeDateFormatter) { news.time.formatLocalDateTime() },
        body = news.body,
        title = news.title,
        tickeId = news.key,
        tickerName = news.ticker,
        isRtl = news.isRtl
    )
}
