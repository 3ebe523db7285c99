/*
 * Drives the education screen. loadAlbums fetches the albums and shows loading when the fetch is
 * subscribed. It then publishes the albums, any consent, list visibility and a message.
 * onMovieClicked routes a tapped movie by its availability: it navigates directly, passes
 * navigation to the open-real-content flow, or posts an inactivity dialog.
 */
package com.pelvonex.education.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.education.domain.model.Album
import com.pelvonex.education.domain.model.Consent
import com.pelvonex.education.domain.model.EducationAvailability
import com.pelvonex.education.domain.model.Movie
import com.pelvonex.education.domain.usecase.IEducationUseCase
import com.pelvonex.education.ui.dialog.EducationUnavailableDueToInactivity
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.dialogs.legacy.DialogType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EducationViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val educationUseCase: IEducationUseCase,
    private val openRealContentUseCase: IOpenRealContentUseCase,
    private val stringFormatter: IStringFormatter,
    private val dialogEventBus: Store<DialogType>,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IEducationViewModel {

    override val listVisible = MutableLiveData<Boolean>()
    override val message = MutableLiveData<String>()

    override val albums = MutableLiveData<List<Album>>()
    override val consent = SingleLiveEvent<Consent>(logger)

    override fun onMovieClicked(movie: Movie) {
        val movieUrl = movie.movieUrl
        val expertCourseMovieId = movie.expertCourseMovieId
        val movieTitle = movie.title
        // Takes the title of the first loaded album containing this movie. It is null if no albums
        // are loaded yet or no album matches.
        val albumTitle = albums.value?.firstOrNull { it.movies.contains(movie) }?.title
        val educationAvailability = movie.educationAvailability

        // Navigation is wrapped in a lambda so it can run now when the movie is AVAILABLE, or
        // later if the open-real-content use case decides to invoke it.
        val navigateToEducationMovie = {
            EducationFragmentDirections.toEducationMovie(movieUrl, AnalyticsVideoData(movieTitle, albumTitle), expertCourseMovieId).let {
                navigationEvent.postValue(it)
            }
        }

        when (educationAvailability) {
            EducationAvailability.AVAILABLE -> {
                navigateToEducationMovie()
            }
            EducationAvailability.UNAVAILABLE_DUE_TO_STATUS -> {
                // The completion handler is empty, so any navigation happens only through the
                // passed lambda.
                openRealContentUseCase.handleOpenRealContentAvailability(navigateToEducationMovie).subscribeAndObserveOnBackground(onComplete = {})
            }
            EducationAvailability.UNAVAILABLE_DUE_TO_INACTIVITY -> {
                // No navigation happens here; only a dialog event is sent on the bus.
                dialogEventBus.accept(EducationUnavailableDueToInactivity())
            }
        }
    }


    override fun loadAlbums() {
        educationUseCase.fetchAlbums().doOnSubscribe {
            showLoading()
        }
        .subscribeOnBackground(onError = {
            applyListState(false, true)
        }) {
            albums.setValue(it.albums)
            // Consent is published only when the response carries one.
            it.consent?.let(consent::setValue)
            // An empty album list hides the list and selects the no-content message.
            applyListState(!it.albums.isEmpty(), false)
        }
    }


    private fun applyListState(listVisible: Boolean, error: Boolean) {
        hideLoading()
        this.listVisible.setValue(listVisible)

        // The message is set on every call, even when the list is visible. For example, a success
        // with three albums sets listVisible to true and message to the no-content text.
        val errorActualResId = if (error) R.string.education_loading_error else R.string.education_no_content
        this.message.setValue(stringFormatter.getString(errorActualResId))
    }
}
