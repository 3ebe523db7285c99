/*
 * Produces a FileDownloader by passing a ContentResolver and an ActivityResultRegistry to
 * OrcaModule.createFileDownloader. The constructor only stores the module and both providers;
 * get() reads the providers again on each call.
 */
package com.welrora.orca.internal;

import android.content.ContentResolver;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerFactory implements Factory {
    private final OrcaModule module;
    private final Provider resolverProvider;
    private final Provider registryProvider;

    /**
     * The first provider must yield a ContentResolver and the second an ActivityResultRegistry, or
     * the casts in get() throw ClassCastException.
     */
    public ImagePickerFactory(OrcaModule module, Provider provider, Provider provider2) {
        this.module = module;
        this.resolverProvider = provider;
        this.registryProvider = provider2;
    }

    public static ImagePickerFactory create(OrcaModule module, Provider provider, Provider provider2) {
        return new ImagePickerFactory(module, provider, provider2);
    }

    /**
     * Static, so it can run without a factory; a null from createFileDownloader throws
     * NullPointerException through checkNotNullFromProvides.
     */
    public static FileDownloader provideImagePicker(OrcaModule module, ContentResolver contentResolver, ActivityResultRegistry activityResultRegistry) {
        return (FileDownloader) Preconditions.checkNotNullFromProvides(module.createFileDownloader(contentResolver, activityResultRegistry));
    }

    @Override
    public FileDownloader get() {
        return provideImagePicker(this.module, (ContentResolver) this.resolverProvider.get(), (ActivityResultRegistry) this.registryProvider.get());
    }
}
