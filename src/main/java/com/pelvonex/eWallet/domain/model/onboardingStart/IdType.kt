/*
 * Lists the document kinds an IdData can name, with OTHER, NOT_SET and UNRECOGNIZED as entries
 * beside the specific types.
 */
package com.pelvonex.eWallet.domain.model.onboardingStart

enum class IdType {
    NOT_SET,
    PASSPORT,
    NATIONAL_ID,
    CARD_OF_RESIDENCE,
    NATIONAL_COURT_REGISTER,
    CENTRAL_REGISTRATION_AND_INFORMATION_ON_BUSINESS,
    DRIVING_LICENSE,
    KKTC_ID_CARD,
    VOTERS_CARD,
    M_OBYWATEL,
    OTHER,
    UNRECOGNIZED
}
