/*
 * Decodes, with kotlinx.serialization, a response that lists education movie folders, each holding
 * its movies, plus an optional consent text. Folder and Movie use the same Availability enum, so a
 * folder and each of its movies carry their own availability.
 */
package com.pelvonex.education.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEducationMovieFoldersResponse(
    val folders: List<Folder>,
    val consent: Consent?
) {
    @Serializable
    data class Folder(
        val id: Int,
        val totalMoviesTime: Int,
        val name: String,
        val availability: Availability,
        val link: String,
        val movies: List<Movie>
    ) {
        /**
         * Decoding matches JSON strings to the constant names, so by default an unrecognised
         * availability string makes decoding fail. The value property plays no part in decoding.
         */
        @SerialName("Availability")
        enum class Availability(val value: String) {
            AVAILABLE("AVAILABLE"),
            UNAVAILABLE_DUE_TO_STATUS("UNAVAILABLE_DUE_TO_STATUS"),
            UNAVAILABLE_DUE_TO_INACTIVITY("UNAVAILABLE_DUE_TO_INACTIVITY")
        }

        /**
         * The JSON keys "new" and "forExperienced" map to isNew and isForExperienced. Among the
         * movie fields, only aboutAuthor may be null.
         */
        @Serializable
        data class Movie(
            val id: Int,
            val duration: Int,
            val title: String,
            val movieId: Int,
            val expertCourseMovieId: String,
            val authorName: String,
            val abstract: String,
            val shortDescription: String,
            val aboutAuthor: String?,
            val level: String,
            @SerialName("new") val isNew: Boolean,
            val availability: Availability,
            @SerialName("forExperienced") val isForExperienced: Boolean,
            val link: String,
            val timestamp: Int,
            val movieUrl: String,
            val thumbnailUrl: String
        )
    }

    @Serializable
    data class Consent(
        val text: String
    )
}
