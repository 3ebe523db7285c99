package com.welrora.orca.internal

import android.util.Patterns
import com.welrora.kyc.Contacts

/**
 * The contacts form's data: the e-mail address (first field) and the mobile number (document
 * field) are kept in [contacts]; the country is the one the mobile number belongs to, chosen from
 * [countries].
 */
internal class ContactsFlowRepositoryImpl(
    private val contacts: Contacts,
    override val countries: List<CommandPayload>,
) : FormRepository {

    private var selectedCountry: CommandPayload? = null

    override val isPrimaryEnabled: Boolean
        get() = isFirstFieldValid && isSecondFieldValid

    override fun getFirstFieldValue(): String? = contacts.email

    override fun getDocumentValue(): String? = contacts.mobileNumber

    override fun getSelectedCountry(): FormRepository.Country? = selectedCountry?.let { country ->
        FormRepository.Country(country.code, (country.name as? TextResource.Plain)?.text ?: country.code)
    }

    override val isFirstFieldValid: Boolean
        get() = contacts.email?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } == true

    override val isFirstFieldFilled: Boolean
        get() = !contacts.email.isNullOrBlank()

    /** A mobile number has 6 to 15 digits (the longest international number), with no prefix. */
    override val isSecondFieldValid: Boolean
        get() = contacts.mobileNumber?.matches(PHONE_DIGITS) == true

    override val isSecondFieldFilled: Boolean
        get() = !contacts.mobileNumber.isNullOrBlank()

    override fun setFirstFieldValue(value: String) {
        contacts.email = value
    }

    override fun setDocumentValue(value: String) {
        contacts.mobileNumber = value
    }

    override fun setSelectedCountry(country: CommandPayload) {
        selectedCountry = country
    }

    private companion object {
        val PHONE_DIGITS = Regex("\\d{6,15}")
    }
}
