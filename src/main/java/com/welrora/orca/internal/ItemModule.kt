package com.welrora.orca.internal

import android.content.Context
import com.welrora.core.FourthlineFileManager
import java.io.File

/**
 * What a session builds from its activity's context.
 */
internal class ItemModule {

    /**
     * The feature settings of a product built on the device. None are served to it, so every
     * screen falls back to its defaults.
     */
    fun createFeatureConfigService(context: Context): FeatureConfigService =
        FeatureConfigProvider { "{}" }

    fun createDeviceKeyStore(context: Context): DeviceKeyStore = DeviceKeyStore(context)

    /** The SDK's own folder in the app's files; it is made when missing. */
    fun createFile(context: Context): File = FourthlineFileManager.directory(context)

    /** Orders the countries found for a search, with their names in the language of the context given. */
    fun provideCountriesFilter(resources: () -> Context): LabelSorter = SearchResultComparator(resources)
}
