/*
 * Declares the suspend calls to accept and to read news consents, each keyed by tgt.
 */
package com.pelvonex.news.data.dataProvider

import com.pelvonex.news.domain.model.NewsConsents

interface INewsConsentsDataProvider {

    suspend fun acceptNewsConsents(tgt: String)

    suspend fun getNewsConsents(tgt: String): NewsConsents
}
