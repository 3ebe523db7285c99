/*
 * Filters instruments by a typed query: the query becomes a set of space-separated keywords, each
 * instrument's name, display name, description, tags and category form one lowercase search index,
 * and an instrument stays only if every keyword occurs somewhere in that index.
 */
package com.pelvonex.searchlegacy.ui

import javax.inject.Inject
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import java.util.Locale

class SearchInstrumentFilter @Inject constructor() : ISearchInstrumentFilter {

    private fun getKeywords(searchQuery: String): Set<String> {
        // Splitting on single spaces can leave empty keywords, as in "eur  usd"; an empty keyword
        // occurs in every index, so it rejects nothing.
        val keywords = searchQuery.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        return keywords.asSequence().map { keyword ->
            keyword.lowercase(Locale.ROOT)
            keyword.trim()
        }.toSet()
    }

    private fun getSearchIndex(instrument: SearchInstrument): String {
        return arrayOf(
            instrument.name,
            instrument.displayName,
            instrument.description,
            instrument.tags,
            instrument.category
        )
            .joinToString(" ") { if (it.isBlank()) "" else it }
            .lowercase(Locale.ROOT)
    }

    private fun matchesKeywords(
        instrument: SearchInstrument,
        keywords: Set<String>
    ): Boolean {
        val searchIndex = getSearchIndex(instrument)
        // An empty query yields no keywords, so any() is false and every instrument passes; the
        // keyword eur matches an instrument named EURUSD because this is a substring test on the
        // lowercased index.
        return !keywords.asSequence().map { it.lowercase(Locale.ROOT) }.any { keyword ->
            !searchIndex.contains(keyword)
        }
    }

    override fun filterInstruments(
        filter: String,
        instruments: List<SearchInstrument>
    ): List<SearchInstrument> {
        val keywords = getKeywords(filter)
        return instruments.filter { instrument ->
            matchesKeywords(instrument, keywords)
        }
    }
}
