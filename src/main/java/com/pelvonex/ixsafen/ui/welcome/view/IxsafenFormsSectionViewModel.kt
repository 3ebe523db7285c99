package com.pelvonex.ixsafen.ui.welcome.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.pelvonex.ixsafen.domain.model.FormViewData
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenEditDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The forms of the welcome screen's steps: editing a form tracks the edit and opens the edit
 * screen with that form's editable fields.
 */
@HiltViewModel
internal class IxsafenFormsSectionViewModel @Inject constructor(
    private val analytics: IIxsafenAnalytics
) : ViewModel() {
    private val navigationLiveData = MutableLiveData<NavDirections>()

    val navigationEvent: LiveData<NavDirections> get() = navigationLiveData

    fun onEdit(form: FormViewData) {
        analytics.trackEdit()
        navigationLiveData.value = IxsafenEditDirection(form.editFields)
    }
}
