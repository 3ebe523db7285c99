/*
 * Orders labelled selections for a search query. setLabel stores the query, and compare reads it
 * on every call, so it must be set before sorting. compare resolves each item's name through the
 * context, normalizes it and checks whether its first word contains the query's first word.
 */
package com.welrora.orca.internal

import android.content.Context

internal open class SearchResultComparator(
    private val resources: () -> Context
) : LabelSorter {
    private var query: String = ""

    private fun String.compareLength(other: String) = when {
        length < other.length -> -1
        length > other.length -> 1
        else -> 0
    }

    /**
     * Returns the whole string when it has no space.
     */
    private fun String.firstWord() = split(" ").first()
    private fun String.matchesQuery(query: String) = let { name ->
        if (name.hasWords()) {
            name.firstWord().contains(query)
        } else {
            name.contains(query)
        }
    }

    private fun String.hasWords() = split(" ").isNotEmpty()

    // Matching items come first; among matching items the shorter name wins.
    @Suppress("NAME_SHADOWING")
    override fun compare(item1: FieldSelection, item2: FieldSelection): Int {
        val item1 = item1.name.resolve(resources()).normalize()
        val item2 = item2.name.resolve(resources()).normalize()
        // An empty query is contained in every name, so then all items match and are ordered only
        // by name length.
        val query = query.normalize().firstWord()
        val firstMatches = item1.matchesQuery(query)
        val secondMatches = item2.matchesQuery(query)

        // Example with query uni and normalized names United States and Unity: both first words
        // contain uni, so the full lengths 13 and 5 decide, and Unity sorts first.
        return when {
            // Two non-matching items compare equal, which leaves their relative order to the sort.
            !firstMatches && !secondMatches -> 0
            !firstMatches -> 1
            !secondMatches -> -1
            else -> item1.compareLength(item2)
        }
    }

    override fun setLabel(input: String) {
        query = input
    }

    private companion object
}
