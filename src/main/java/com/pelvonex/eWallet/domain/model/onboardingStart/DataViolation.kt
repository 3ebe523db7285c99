/*
 * Groups three enum families of missing or invalid onboarding data under one sealed type, so a
 * single list or when-branch can handle any of them.
 */
package com.pelvonex.eWallet.domain.model.onboardingStart

sealed interface DataViolation {
    enum class PersonalDataViolation : DataViolation {
        NOT_SET,
        NO_EMAIL,
        NO_FIRST_NAME,
        NO_LAST_NAME,
        NO_PHONE_NUMBER,
        NO_ADDRESS_LINE1,
        NO_CITY,
        NO_ZIP_CODE,
        NO_COUNTRY_CODE,
        UNRECOGNIZED
    }

    enum class OtherDataViolation : DataViolation {
        NOT_SET,
        NO_BIRTH_DATE,
        NO_LANGUAGE,
        NO_IDENTIFICATION_NUMBER,
        UNRECOGNIZED
    }

    /**
     * Unlike the other two groups, this one also covers invalid values, namely an unknown document
     * type or an expired document, and not only absent fields.
     */
    enum class IdViolation : DataViolation {
        NOT_SET,
        NO_DOCUMENT,
        NO_DOCUMENT_TYPE,
        UNKNOWN_DOCUMENT_TYPE,
        NO_DOCUMENT_NUMBER,
        NO_DOCUMENT_EXPIRY_DATE,
        DOCUMENT_EXPIRED,
        UNRECOGNIZED
    }
}
