package com.pelvonex.utils.android.cache

import android.graphics.Bitmap
import android.net.Uri

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Cache Repository
 *
 */
interface IDeviceCacheRepository {

    /**
     * Saves provided bitmap images in to the cache
     * @param fileName Name of the file
     * @param bitmap Bitmap that will be saved in cache
     * @return Completable
     */
    fun saveImage(fileName: String, bitmap: Bitmap): Completable

    /**
     * Get file Uri from cache directory
     * @param fileName Name of the file.
     *
     * @return file Uri
     */
    fun getImageUri(fileName: String): Single<Uri>
}
