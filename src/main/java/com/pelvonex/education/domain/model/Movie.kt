/*
 * A single movie with its links, ids, duration and availability; every field is a mutable var.
 */
package com.pelvonex.education.domain.model

data class Movie(
    var title: String,
    var duration: Int,
    var thumbnailUrl: String,
    var movieUrl : String,
    var movieId: Int,
    var expertCourseMovieId: String,
    var educationAvailability: EducationAvailability,
)
