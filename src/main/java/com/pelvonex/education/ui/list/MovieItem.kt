/*
 * Shows one movie row with its title, formatted duration and a thumbnail loaded by Glide. Clicking
 * the row hands the bound movie to a callback. Only the secondary constructor supplies the movie
 * and callback and runs the binding. The XML-style constructors just inflate the layout.
 */
package com.pelvonex.education.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.pelvonex.education.databinding.EducationMovieItemBinding
import com.pelvonex.education.domain.model.Movie
import com.pelvonex.utils.formatDurationHms

class MovieItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding initializer below reads this property, so it must be declared first. It is lazy
     * so it is created on first use from the view's context.
     */
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private val binding: EducationMovieItemBinding =
        EducationMovieItemBinding.inflate(layoutInflater, this, true)

    /**
     * These are set only by the secondary constructor. The other constructors leave them
     * uninitialised and never call bindMovie.
     */
    private lateinit var movie: Movie
    private lateinit var click: (Movie) -> Unit

    constructor(
        movie: Movie,
        click: (Movie) -> Unit,
        context: Context,
    ) : this(context) {
        this.movie = movie
        this.click = click
        setUp()
    }

    private fun setUp() {
        bindMovie()
    }

    private fun bindMovie() {
        binding.apply {
            movieSubtitle.text = movie.title
            // The formatted duration goes into movieTitle, and the movie title goes into
            // movieSubtitle above.
            movieTitle.text = movie.duration.formatDurationHms()
            Glide.with(this@MovieItem.context)
                .load(movie.thumbnailUrl)
                .into(DrawableImageViewTarget(movieImage))
                .clearOnDetach()
            // The click passes this row's own movie to the adapter's callback.
            root.setOnClickListener { click(movie) }
        }
    }
}
