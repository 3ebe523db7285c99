/*
 * Lets the user name a new group in a bottom-sheet dialog and submit it to a view model. Each edit
 * of the name field is validated by the view model, which decides whether the create button is
 * enabled and what error the input layout shows. Pressing create passes the current text to the
 * view model, and any navigation event it then emits closes the dialog. Subclasses decide how
 * closing happens by implementing closeDialog, which cancel also uses.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.instrumentGroups.R
import com.pelvonex.instrumentGroups.databinding.InstrumentCreateNewGroupDialogBinding
import com.pelvonex.instrumentGroups.ui.createNewGroup.CreateNewGroupViewModel
import com.pelvonex.instrumentGroups.ui.createNewGroup.ICreateNewGroupViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xui.extensions.addAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class CreateNewGroupDialog : Hilt_CreateNewGroupDialog() {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    private val viewModel: ICreateNewGroupViewModel by viewModels<CreateNewGroupViewModel>()

    /**
     * Binds the view inflated in onCreateView, so it is usable only from onViewCreated onward.
     */
    private val binding by viewBindingDelegate(InstrumentCreateNewGroupDialogBinding::bind)

    private fun setupGroupNameListener() {
        // Validation runs only after a text change, so until the first edit the create button
        // keeps the enabled state set by the layout.
        binding.groupName.addAfterTextChanged({
            validateInput(it.toString())
        })
    }

    private fun validateInput(inputText: String) {
        val validationData = viewModel.validateInput(inputText)

        binding.createButton.isEnabled = validationData.valid
        binding.groupNameLayout.error = validationData.errorMessage
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle owner, so the observer is removed when the view is
        // destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navDirection ->
            closeDialog()
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            createButton.setOnClickListener { onCreateClicked() }
            cancelButton.setOnClickListener { onCancelClicked() }
        }
    }

    private fun onCreateClicked() {
        val inputText = binding.groupName.text.toString()
        viewModel.onCreateClick(inputText)
    }

    private fun onCancelClicked() {
        closeDialog()
    }

    abstract fun closeDialog()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, keeping the name field and
            // buttons visible.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setOnShowListener { di ->
                expandBottomSheet(di)
            }
        }
    }

    private fun expandBottomSheet(di: DialogInterface?) {
        // Relies on super.onCreateDialog returning a BottomSheetDialog, since any other dialog
        // type makes this cast throw. Expanding on show stops the sheet from opening in its
        // collapsed state.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.instrument_create_new_group_dialog, container, false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs after super, when the view, binding and viewLifecycleOwner exist.
        observeViewModel()
        setupGroupNameListener()
        setupClickListeners()
    }
}
