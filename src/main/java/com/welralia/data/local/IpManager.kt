/*
 * Holds one default MMKV instance, opened lazily on first access.
 */
package com.welralia.data.local

import com.tencent.mmkv.MMKV

object IpManager {
    val mmkv by lazy {
        MMKV.defaultMMKV()
    }
}
