/*
 * Registers SVG support with Glide: SvgDecoder decodes an InputStream into an SVG, and
 * SvgDrawableTranscoder turns that SVG into a PictureDrawable.
 */
package com.dalretec.ladder;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import module.ComponentModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.caverock.androidsvg.SVG;

import svg.SvgDecoder;
import svg.SvgDrawableTranscoder;

import java.io.InputStream;

public class SvgModule extends ComponentModule {
    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
        // Append, rather than prepend, places this decoder after the InputStream decoders already
        // registered, under the "legacy_append" bucket.
        registry.append("legacy_append", InputStream.class, SVG.class, new SvgDecoder());
    }
}
