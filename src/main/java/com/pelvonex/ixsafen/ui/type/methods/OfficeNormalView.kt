/*
 * Shows a physical office verification option driven by officeState. bind hands the view model to
 * the layout and observes officeState. Each emission writes the title, name and address,
 * underlines the two link buttons and re-attaches their click handlers. The support button calls
 * openOfficeDetails on the view model, while the more-info button passes the state's latitude,
 * longitude and place id to openMapsSearch.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationOfficeNormalBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel
import com.pelvonex.ixsafen.ui.type.state.OfficeState
import com.pelvonex.utils.android.extensions.openMapsSearch

internal class OfficeNormalView : VerificationView {

    override val binding: VerificationOfficeNormalBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationOfficeNormalBinding.inflate(
            layoutInflater,
            this,
            true
        )
    }

    override fun bind(
        viewModel: IIxsafenIdentifyTypeViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bind(viewModel, lifecycleOwner)

        binding.setViewModel(viewModel)

        viewModel.officeState.observe(lifecycleOwner) {
            bindState(viewModel, it)
        }
    }

    private fun bindState(model: IIxsafenIdentifyTypeViewModel, state: OfficeState) {
        binding.titleText.text = state.title
        binding.nameText.text = state.name
        binding.addressText.text = state.address

        // Wraps the button's current label and underlines it end to end; this runs on every
        // emission, not once at bind.
        binding.moreInfoButton.apply {
            val spanString = SpannableString(text)
            spanString.setSpan(
                UnderlineSpan(),
                0,
                spanString.length,
                0
            )
            text = spanString
        }

        binding.supportButton.apply {
            val spanString = SpannableString(text)
            spanString.setSpan(
                UnderlineSpan(),
                0,
                spanString.length,
                0
            )
            text = spanString

            // The support link opens the office details screen through the view model rather than a
            // support screen.
            setOnClickListener { onSupportClick(model) }
        }

        // The listener captures this emission's state. A later emission replaces the listener, so
        // taps use the latest coordinates and place id.
        binding.moreInfoButton.setOnClickListener { onMoreInfoClick(state) }
    }

    private fun onSupportClick(model: IIxsafenIdentifyTypeViewModel) {
        model.openOfficeDetails()
    }

    /**
     * Reads the location from the state captured by the listener, not from the view model.
     */
    private fun onMoreInfoClick(state: OfficeState) {
        context.openMapsSearch(state.latitude, state.longitude, state.placeId)
    }
}
