package module

import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.module.GlideModule

/**
 * Base of the app's Glide module. With no annotation processor to generate Glide's module index,
 * Glide finds the module through the manifest: application meta-data with the module's class name
 * as name and "GlideModule" as value.
 */
abstract class ComponentModule : AppGlideModule(), GlideModule
