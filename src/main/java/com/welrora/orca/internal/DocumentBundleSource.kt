package com.welrora.orca.internal

import com.welrora.kyc.Person

/**
 * The birthplace step's values, kept in [person]: the title is the place of birth, the subtitle
 * the country of birth.
 */
internal class DocumentBundleSource(private val person: Person) : LabelSource2 {
    override fun getTitle(): String? = person.birthPlace

    fun setTitle(value: String?) {
        person.birthPlace = value
    }

    override fun getSubtitle(): String? = person.countryCode

    fun setSubtitle(value: String?) {
        person.countryCode = value
    }
}
