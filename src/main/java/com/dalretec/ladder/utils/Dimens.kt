/*
 * An extension shorthand that hands dp-to-pixel conversion to MetricsCache for this context.
 */
package com.dalretec.ladder.utils

import android.content.Context

fun Context.dpToPx(dp: Float): Int = MetricsCache.dpToPx(this, dp)
