/*
 * Backs a list of education albums, optionally followed by one consent row. Albums fill positions
 * 0 to size − 1, and the consent item, when set, takes the position just past them. Album rows
 * show the title and one MovieItem per movie. Consent rows show the consent text. setAlbums and
 * setConsent replace the data and refresh the list.
 */
package com.pelvonex.education.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.pelvonex.education.databinding.EducationAlbumFragmentBinding
import com.pelvonex.education.databinding.EducationConsentItemBinding
import com.pelvonex.education.domain.model.Album
import com.pelvonex.education.domain.model.Consent
import com.pelvonex.education.domain.model.Movie

class EducationAlbumsListAdapter(
    private val context: Context,
    private val click: (Movie) -> Unit,
) : BaseAdapter() {
    /**
     * These values must stay in the range 0 to getViewTypeCount() − 1, which is 0 and 1, as
     * BaseAdapter requires.
     */
    companion object {
        const val ITEM_VIEW_TYPE_CONSENT = 1
        const val ITEM_VIEW_TYPE_ALBUM = 0
    }

    private lateinit var albums: List<Album>
    /**
     * Null until setConsent is called, and while null no consent row is counted.
     */
    private var consent: Consent? = null

    init {
        albums = emptyList()
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is Consent) ITEM_VIEW_TYPE_CONSENT else ITEM_VIEW_TYPE_ALBUM

    override fun getViewTypeCount(): Int = 2

    /**
     * Any position beyond the album list falls through to the consent.
     */
    override fun getItem(position: Int): Any = albums.getOrNull(position) ?: consent as Any

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * For example, 3 albums plus a consent give a count of 4, and position 3 returns the consent.
     */
    override fun getCount(): Int = albums.size + if (consent == null) 0 else 1

    /**
     * The binding is taken from the recycled view's tag when present. Otherwise a new one is
     * inflated for the row type.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (getItemViewType(position) == ITEM_VIEW_TYPE_ALBUM)
            (convertView?.tag as EducationAlbumFragmentBinding? ?: inflateAlbumBinding(parent)).apply {
                albumTitle.text = albums[position].title
                // A reused album row may still hold another album's movies. Clearing the row first
                // stops them from stacking up.
                albumList.removeAllViews()
                albums[position].movies.forEach {
                    albumList.addView(MovieItem(movie = it, click = click, context = context))
                }
            }.root
        else
            (convertView?.tag as EducationConsentItemBinding? ?: inflateConsentBinding(parent)).apply {
                consentText.text = consent?.text
            }.root

    private fun inflateAlbumBinding(parent: ViewGroup) =
        EducationAlbumFragmentBinding
            .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)

    private fun inflateConsentBinding(parent: ViewGroup) =
        EducationConsentItemBinding
            .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)

    fun setAlbums(albums: List<Album>) {
        this.albums = albums
        notifyDataSetChanged()
    }

    /**
     * There is no way to clear the consent again: a set consent stays until it is replaced.
     */
    fun setConsent(consent: Consent) {
        this.consent = consent
        notifyDataSetChanged()
    }
}
