/*
 * Shows the minimal Ixsafen verification option. The constructor inflates its layout into this
 * view, and bind attaches the lifecycle owner, gives the view model to the layout and underlines
 * the link text.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationIxsafenMinimalBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel

internal class IxsafenMinimalView : VerificationView {

    override val binding: VerificationIxsafenMinimalBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationIxsafenMinimalBinding.inflate(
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

        // The underline covers the whole current link text and is applied on each bind call; if
        // the text is empty, the span has zero length.
        val spanString = SpannableString(binding.linkText.text)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)

        binding.linkText.text = spanString
    }
}
