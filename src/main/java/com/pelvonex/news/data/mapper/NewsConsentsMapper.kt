/*
 * Turns a consents response into domain consents by keeping each consent's text and dropping those
 * whose text is null.
 */
package com.pelvonex.news.data.mapper

import com.pelvonex.news.data.service.response.NewsConsentsResponse
import com.pelvonex.news.domain.model.NewsConsents
import javax.inject.Inject

internal class NewsConsentsMapper @Inject constructor() {
    fun toNewsConsents(response: NewsConsentsResponse): NewsConsents {
        val text = response.consents.mapNotNull { it.text }
        return NewsConsents(text)
    }
}
