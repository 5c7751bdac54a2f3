/*
 * Gives repository subclasses a protected helper that runs a suspending call on the IO dispatcher
 * and returns its result.
 */
package com.welralia.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    /**
     * Runs [block] on the IO dispatcher and returns its result.
     */
    protected suspend fun <T> apiCall(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }
}
