/*
 * Declares an empty Dagger module installed in the singleton component, recording WebViewModule as
 * the class it originates from.
 */
package com.pelvonex.webview.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({ SingletonComponent.class })
@OriginatingElement(
    topLevelClass = WebViewModule.class
)
public final class HiltWrapper_WebViewModule {}
