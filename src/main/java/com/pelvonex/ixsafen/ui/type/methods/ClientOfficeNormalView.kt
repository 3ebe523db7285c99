/*
 * Shows the normal client-office verification option by inflating its layout into this view and,
 * on bind, attaching the lifecycle owner before handing the view model to the layout.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationClientOfficeNormalBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel

internal class ClientOfficeNormalView : VerificationView {

    override val binding: VerificationClientOfficeNormalBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationClientOfficeNormalBinding.inflate(
            layoutInflater,
            this,
            true
        )
    }

    override fun bind(
        viewModel: IIxsafenIdentifyTypeViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // Runs before setViewModel so that LiveData expressions in the layout observe with the
        // given owner.
        super.bind(viewModel, lifecycleOwner)

        binding.setViewModel(viewModel)
    }
}
