/*
 * A Function2 that stores ten values at construction. When invoked with a Composer and an Integer,
 * it forwards all ten plus those two arguments, in a fixed order, to GlideImage__GlideImageKt.c.
 * The constructor captures the image model, modifier, options, request type, enabled flag, loading
 * and failure holders, content lambda and two int flag values.
 */
package com.skydoves.landscapist.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.StableHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class e_2 implements Function2 {
    public final StableHolder a;
    public final Modifier b;
    public final ImageOptions c;
    public final GlideRequestType d;
    public final boolean e;
    public final StableHolder f;
    public final StableHolder g;
    public final Function4 h;
    public final int i;
    public final int j;

    /**
     * Each parameter lands in the field of the same position, from a to j, and none is checked or
     * copied.
     */
    public e_2(
            StableHolder imageModel,
            Modifier modifier, ImageOptions imageOptions,
            GlideRequestType requestType,
            boolean enabled,
            StableHolder loading,
            StableHolder failure,
            Function4 content,
            int changedFlags,
            int defaultFlags
    ) {
        super();
        this.a = imageModel;
        this.b = modifier;
        this.c = imageOptions;
        this.d = requestType;
        this.e = enabled;
        this.f = loading;
        this.g = failure;
        this.h = content;
        this.i = changedFlags;
        this.j = defaultFlags;
    }

    /**
     * Throws ClassCastException if the arguments are not a Composer and an Integer. A null changed
     * value fails with a NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer;

        $composer = (Composer) composer;
        int $changed = (Integer) changed;
        Function4 content = this.h;
        // The stored flags i and j go through unchanged on every call, while $changed comes fresh
        // from each invocation.
        return GlideImage__GlideImageKt.c(
                this.a, this.b, this.c, this.d, this.e, this.f, this.g, content, this.i, this.j, $composer, $changed
        );
    }
}
