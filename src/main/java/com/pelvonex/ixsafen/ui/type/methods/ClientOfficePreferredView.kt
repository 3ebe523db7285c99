/*
 * Shows the preferred client-office verification option with a document list built from state.
 * bind wires the layout to the view model, then observes clientOfficeState. Each emission sets the
 * upload-help button, the prompt and one ClientOfficeDocumentView row per proof.
 */
package com.pelvonex.ixsafen.ui.type.methods

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.ixsafen.databinding.VerificationClientOfficePreferredBinding
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel
import com.pelvonex.ixsafen.ui.type.methods.documents.ClientOfficeDocumentView
import com.pelvonex.ixsafen.ui.type.state.ClientOfficeState

internal class ClientOfficePreferredView : VerificationView {

    override val binding: VerificationClientOfficePreferredBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = VerificationClientOfficePreferredBinding.inflate(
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

        // The observer is tied to lifecycleOwner, so updates stop once that owner is destroyed.
        viewModel.clientOfficeState.observe(lifecycleOwner) {
            bindDocuments(it)
        }
    }

    /**
     * Runs on every clientOfficeState emission, so each state fully redraws the prompt, button and list.
     */
    private fun ClientOfficePreferredView.bindDocuments(state: ClientOfficeState) {
        val tutorial = state.tutorial

        binding.howUploadButton.isVisible = tutorial != null
        binding.documentsPrompt.text = state.documents?.prompt

        val proofs = state.documents?.proofs

        // A null list and an empty list both hide the list and return early, which leaves its
        // existing children in place but unseen.
        if (proofs.isNullOrEmpty()) {
            binding.documentsList.isVisible = false
            return
        }

        binding.documentsList.isVisible = true
        // Cleared first so that a second emission replaces rows instead of appending to them;
        // three proofs give exactly three rows, in list order.
        binding.documentsList.removeAllViews()

        val models = proofs.map {
            ClientOfficeDocumentView(context).apply {
                setTitleAndDesc(it.title, it.examples)
            }
        }

        for (model in models) {
            binding.documentsList.addView(model)
        }
    }
}
