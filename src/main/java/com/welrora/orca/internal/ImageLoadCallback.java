/*
 * Callback interface that receives either a loaded URI or a Bitmap.
 */
package com.welrora.orca.internal;

import android.graphics.Bitmap;

import java.net.URI;

public interface ImageLoadCallback {
	public void onUriLoaded(URI uri);

	public void onBitmapLoaded(Bitmap bitmap);
}
