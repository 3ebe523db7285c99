/*
 * Declares one stream of the top Sentiment list, taking no ids or filter.
 */
package com.pelvonex.sentiment.domain

import com.pelvonex.sentiment.domain.model.Sentiment
import io.reactivex.rxjava3.core.Observable

interface ITopSentimentsRepository {
    fun observeTopSentiments(): Observable<List<Sentiment>>
}
