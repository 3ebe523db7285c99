package com.welrora.orca.internal

import com.welrora.core.Gender

/**
 * The person's names and gender as the personal details screen edits them, kept in the flow's
 * [bundle]: email stands for the first name, name for the last name. A field counts as filled when
 * it is not blank; values read from a scanned document are shown without the prompt to check them.
 */
internal class NationalityRepositoryImpl(private val bundle: DocumentFlowDataBundle) : ProfileState {

    private val person get() = bundle.kycInfo.config

    private var enabled = false

    override fun isActive(): Boolean = person.gender != null

    override fun isEnabled(): Boolean = enabled

    override fun isBlocked(): Boolean = bundle.documentScannerResult == null

    override fun isReady(): Boolean = !person.firstName.isNullOrBlank()

    override fun isChecked(): Boolean = !person.lastName.isNullOrBlank()

    override fun isRequired(): Boolean = false

    override fun getEmail(): String? = person.firstName

    override fun setEmail(email: String?) {
        person.firstName = email
    }

    override fun getName(): String? = person.lastName

    override fun setName(name: String?) {
        person.lastName = name
    }

    override fun getGender(): Gender? = person.gender

    override fun setGender(gender: Gender?) {
        person.gender = gender
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
