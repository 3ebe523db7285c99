package com.ixsafen.android.sdk.capture.internal.ui.countryselection

/**
 * The documents the SDK accepts per country, as the country selection screen lists them.
 */
class IxsafenSupportedDocumentsRepository
