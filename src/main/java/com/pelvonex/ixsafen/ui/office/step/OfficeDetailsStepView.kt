/*
 * A compound view that renders one office verification step. It inflates its layout into itself at
 * construction. setData then fills in the index and title, and shows or hides the description, the
 * document list and the location block depending on which fields are present. Tapping the
 * underlined directions text opens a maps search for the step's coordinates and place id.
 */
package com.pelvonex.ixsafen.ui.office.step

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pelvonex.ixsafen.databinding.VerifciationOfficeDetailsStepBinding
import com.pelvonex.utils.android.extensions.openMapsSearch

class OfficeDetailsStepView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding so that its delegate exists when binding's initializer reads it.
     * Swapping the two would fail during construction.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Attaches the inflated layout directly to this LinearLayout.
     */
    private val binding = VerifciationOfficeDetailsStepBinding.inflate(layoutInflater, this, true)

    private fun setDescription(data: OfficeDetailsStepData) {
        (data.description != null).let {
            // Hidden only when null; an empty string still leaves the view visible.
            binding.stepDescription.visibility = if (it) View.VISIBLE else View.GONE
            binding.stepDescription.text = data.description
        }
    }

    private fun setDocuments(data: OfficeDetailsStepData) {
        (!data.documents.isNullOrEmpty()).let {
            binding.documentsList.visibility = if (it) View.VISIBLE else View.GONE
            // Entries go one per line, so ["ID card", "Proof of address"] becomes "ID card\nProof
            // of address".
            binding.documentsList.text = data.documents?.joinToString("\n")
        }
    }

    private fun setLocation(data: OfficeDetailsStepData) {
        data.location?.let {
            binding.companyName.text = data.companyName
            binding.companyAddress.text = data.companyAddress
            // Underlines the text the layout already holds, across its full length.
            SpannableString(binding.addressDirection.text).apply {
                setSpan(UnderlineSpan(), 0, this.length, 0)
                binding.addressDirection.text = this
            }
            binding.addressDirection.setOnClickListener {
                context.openMapsSearch(
                    data.location!!.first,
                    data.location.second,
                    data.placeId
                )
            }
        }

        (data.location != null).let {
            // These four views depend only on location, so a name or address without coordinates
            // is never shown.
            binding.addressDirection.visibility = if (it) View.VISIBLE else View.GONE
            binding.adressDirectionIcon.visibility = if (it) View.VISIBLE else View.GONE
            binding.companyName.visibility = if (it) View.VISIBLE else View.GONE
            binding.companyAddress.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    fun setData(data: OfficeDetailsStepData) {
        binding.stepIndex.text = data.index
        binding.stepTitle.text = data.title

        setDescription(data)
        setDocuments(data)
        setLocation(data)
    }

}
