/*
 * A single shared PublishStore instance that carries navigation directions between the places that
 * inject it.
 */
package com.pelvonex.navigationCenter.deeplink.data.repository

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.utils.store.PublishStore
import javax.inject.Singleton

@Singleton
class InternalRedirectRepository @Inject constructor() : PublishStore<NavDirections>()
