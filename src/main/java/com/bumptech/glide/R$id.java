/*
 * Aliases Glide's tag id to the app's resource id; the value is read once when this class is
 * initialised.
 */
package com.bumptech.glide;

/**
 * The view id Glide's view targets read for their tag. aapt writes no R for this package (its
 * R$string is kept by hand beside this file), so the id is taken from the app's own table.
 */
public final class R$id {
    public static int glide_custom_view_target_tag = com.dalretec.ladder.R.id.glide_custom_view_target_tag;
}
