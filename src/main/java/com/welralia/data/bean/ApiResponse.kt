/*
 * Mutable API response wrapper with a required code, optional data and an optional message.
 */
package com.welralia.data.bean

class ApiResponse<T>(var code: Int) {
    var data: T? = null
    var msg: String? = null
    var notShow = false
}
