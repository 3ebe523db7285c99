/*
 * Shows the minimal client-office verification option. The constructor inflates its layout into
 * this view, and bind attaches the lifecycle owner, hands the view model to the layout, then
 * underlines the link text.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationClientOfficeMinimalBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel

internal class ClientOfficeMinimalView : VerificationView {

    override val binding: VerificationClientOfficeMinimalBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationClientOfficeMinimalBinding.inflate(layoutInflater, this, true)
    }

    override fun bind(
        viewModel: IIxsafenIdentifyTypeViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bind(viewModel, lifecycleOwner)

        binding.setViewModel(viewModel)

        // Underlines whatever text the link holds right now, from index 0 to its length; an empty
        // text gives a zero-length span.
        val spanString = SpannableString(binding.linkText.text)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)

        binding.linkText.text = spanString
    }
}
