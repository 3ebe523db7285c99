/*
 * Shows the preferred Ixsafen verification option. bind attaches the lifecycle owner, passes the
 * view model to the inflated layout and makes links inside the description text tappable.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationIxsafenPreferredBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel

internal class IxsafenPreferredView : VerificationView {

    override val binding: VerificationIxsafenPreferredBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationIxsafenPreferredBinding.inflate(
            layoutInflater,
            this,
            true
        )
    }

    override fun bind(
        viewModel: IIxsafenIdentifyTypeViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // Sets the binding's lifecycle owner first, so layout expressions bound to LiveData
        // update, and stop, with that owner.
        super.bind(viewModel, lifecycleOwner)

        binding.setViewModel(viewModel)
        binding.descriptionText.apply {
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
