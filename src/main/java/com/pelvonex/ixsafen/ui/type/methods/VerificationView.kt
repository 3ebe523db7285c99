/*
 * Base for the verification option views: a ConstraintLayout whose subclasses inflate their
 * data-binding layout in their own constructors, and whose bind call attaches a lifecycle owner to
 * that binding.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel

internal abstract class VerificationView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in subclass constructors, so code that runs during base-class construction
     * must not read it.
     */
    abstract val binding: ViewDataBinding

    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    open fun bind(
        viewModel: IIxsafenIdentifyTypeViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.setLifecycleOwner(lifecycleOwner)
    }
}
