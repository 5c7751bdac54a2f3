/*
 * RecyclerView scroll listener whose onScrolled throws a NullPointerException on each call.
 */
package com.dalretec.ladder.widget

import androidx.recyclerview.widget.RecyclerView

class FloatDragViewScrollListener  : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        throw NullPointerException()
    }

}
