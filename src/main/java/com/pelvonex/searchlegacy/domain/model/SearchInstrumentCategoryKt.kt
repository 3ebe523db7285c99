/*
 * Flattens a list of categories into all their instruments, keeping category order.
 */
@file:JvmName("SearchInstrumentCategoryKt")

package com.pelvonex.searchlegacy.domain.model

internal fun List<SearchInstrumentCategory>.getInstruments(): List<SearchInstrument> = asSequence()
    .mapNotNull { it.instruments }
    .flatten()
    .toList()
