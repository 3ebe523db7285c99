/*
 * A titled group of movies sharing one album-level availability state.
 */
package com.pelvonex.education.domain.model

data class Album(
    val title: String,
    val educationAvailability: EducationAvailability,
    val movies: List<Movie>,
)
