package com.welrora.orca.internal

/** Gives the text an item shows, e.g. a country's name resolved against the app's resources. */
fun interface ItemStringExtractor {
    fun extract(text: TextResource): String
}
