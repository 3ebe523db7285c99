/*
 * Shows the normal Ixsafen verification option by inflating its layout into this view. On bind it
 * connects the lifecycle owner and view model, then makes links in the description tappable.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationIxsafenNormalBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel

internal class IxsafenNormalView : VerificationView {

    override val binding: VerificationIxsafenNormalBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationIxsafenNormalBinding.inflate(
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
        // Without LinkMovementMethod, clickable spans in the description render but do not react
        // to taps; isClickable lets the text view take the touch.
        binding.descriptionText.apply {
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
