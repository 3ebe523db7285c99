/*
 * The albums from one fetch, with a consent value that may be null.
 */
package com.pelvonex.education.domain.model

data class EducationAlbumsResponse(
    val albums: List<Album>,
    val consent: Consent?,
)
