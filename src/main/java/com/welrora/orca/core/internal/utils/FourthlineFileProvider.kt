/*
 * Declares an empty subclass of the AndroidX FileProvider for internal use.
 */
package com.welrora.orca.core.internal.utils

import androidx.core.content.FileProvider

internal class FourthlineFileProvider : FileProvider()
