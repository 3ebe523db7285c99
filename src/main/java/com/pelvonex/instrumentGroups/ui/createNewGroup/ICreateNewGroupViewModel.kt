package com.pelvonex.instrumentGroups.ui.createNewGroup

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.utils.validate.ValidationData

/**
 * In CreateNewGroupViewModel, validateInput returns false with the validator's error message when
 * the name is invalid.
 */
interface ICreateNewGroupViewModel : IBaseViewModel {
    // region handle user actions
    /**
     * Create a new group with the given name.
     */
    fun onCreateClick(groupName: String)

    /**
     * Validate input text for instrument group name.
     */
    fun validateInput(inputText: String): ValidationData
    // endregion
}
