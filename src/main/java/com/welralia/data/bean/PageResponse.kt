/*
 * Immutable paged result carrying one page of items and its paging counters.
 */
package com.welralia.data.bean

data class PageResponse<T: Any>(
    val curPage: Int,
    val datas: List<T>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)
