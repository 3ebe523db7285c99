/*
 * Contract between the consent fragment and its view model: button callbacks, a trigger to load
 * agreements, and LiveData for the agreement texts and a dismiss signal.
 */
package com.pelvonex.news.ui.consent

import androidx.lifecycle.LiveData

interface INewsConsentDialogInFragmentViewModel {

    fun onAcceptClicked()

    fun onConfirmClicked()

    fun loadAgreements()

    fun getAgreements(): LiveData<List<String>>

    fun getDismissEvent(): LiveData<Unit>
}
