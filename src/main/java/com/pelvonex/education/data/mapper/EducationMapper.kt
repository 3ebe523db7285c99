/*
 * Converts education network response objects into domain models, and a domain watched range into
 * its request form, copying fields one by one.
 */
package com.pelvonex.education.data.mapper

import com.pelvonex.education.data.service.request.WatchedRange
import com.pelvonex.education.data.service.response.GetEducationMovieFoldersResponse
import com.pelvonex.education.domain.model.Album
import com.pelvonex.education.domain.model.Consent
import com.pelvonex.education.domain.model.EducationAvailability
import com.pelvonex.education.domain.model.Movie

/**
 * The folder name becomes the album title, and the folder's movies are mapped with toMovie in
 * their original order.
 */
internal fun GetEducationMovieFoldersResponse.Folder.toAlbum() = Album(
    title = name,
    educationAvailability = availability.toEducationAvailability(),
    movies = movies.map { movie -> movie.toMovie() }
)

internal fun GetEducationMovieFoldersResponse.Folder.Availability.toEducationAvailability() =
    EducationAvailability.valueOf(value)

internal fun GetEducationMovieFoldersResponse.Folder.Movie.toMovie() = Movie(
    title = title,
    duration = duration,
    thumbnailUrl = thumbnailUrl,
    movieUrl = movieUrl,
    movieId = movieId,
    expertCourseMovieId = expertCourseMovieId,
    educationAvailability = availability.toEducationAvailability()
)

internal fun GetEducationMovieFoldersResponse.Consent.toConsent() =
    Consent(text)

/**
 * The fully qualified receiver tells the domain WatchedRange apart from the imported request class
 * of the same name.
 */
internal fun com.pelvonex.education.domain.model.WatchedRange.toWatchedRange() =
    WatchedRange(start, duration)
