/*
 * Holds the external-link result as observable UI state, which starts at Loading. Each received
 * URL starts a fetch in viewModelScope, which is cancelled when the ViewModel is cleared, and the
 * outcome replaces the state.
 */
package com.ixsafen.hosted.web.module.externallink

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.URL

internal class HostedWebModuleExternalLinkViewModel @Inject constructor(private val repository: HostedWebModuleExternalLinkRepository) :
    ViewModel() {
    private val state: MutableStateFlow<HostedWebModuleExternalLinkResult> = MutableStateFlow(Loading)
    val uiState: StateFlow<HostedWebModuleExternalLinkResult> = state.asStateFlow()

    fun onExternalLinkReceived(url: URL) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so this one catch maps it to
                // Failed.
                state.value = repository.fetchExternalLink(url).getOrThrow()
            } catch (e: Exception) {
                state.value = Failed
            }
        }
    }
}
