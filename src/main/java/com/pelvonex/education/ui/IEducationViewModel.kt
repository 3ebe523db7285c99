/*
 * Contract the education screen observes: read-only LiveData for list visibility, message text,
 * albums and consent, plus calls to load albums and handle movie taps.
 */
package com.pelvonex.education.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.education.domain.model.Album
import com.pelvonex.education.domain.model.Consent
import com.pelvonex.education.domain.model.Movie

interface IEducationViewModel : IBaseViewModel {

    val listVisible: LiveData<Boolean>
    val message: LiveData<String>

    val albums: LiveData<List<Album>>
    val consent: LiveData<Consent>

    fun onMovieClicked(movie: Movie)

    fun loadAlbums()
}
