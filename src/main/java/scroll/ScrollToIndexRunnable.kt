/*
 * Sets the picker's selection to a new index at once and animates the scroll offset back to zero
 * over 300 ms, so the rows appear to slide there. An index out of range, or one already selected,
 * does nothing.
 */
package scroll

import com.dalretec.ladder.widget.EasyPickerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * Moves the picker to [index]: the selection is set at once and the rows glide from where they
 * were to it (the short way round when looping).
 */
class ScrollToIndexRunnable(private val view: EasyPickerView, private val index: Int) : Runnable {
    override fun run() {
        val size = view.dataList.size
        if (index !in 0 until size || index == view.selectedIndex) return
        var rows = index - view.selectedIndex
        // On a looping list the longer way round is swapped for the shorter: with size 10, going
        // from 8 to 1 gives rows -7, then -7 + 10 = 3.
        if (view.isLooping && abs(rows) > size / 2) rows -= rows.sign * size
        val delta = view.itemHeight + view.itemSpacing
        if (!view.scroller.isFinished) view.scroller.forceFinished(true)
        // The selection is final at once (getCurIndex gives index); the scroll offset starts at
        // the old item, so the next frames show the rows moving from it to the new one.
        view.selectedIndex = index
        view.offsetIndex = 0
        view.scrollOffset = (rows * delta).toFloat()
        view.flingBaseOffset = 0f
        // The scroller starts at rows * delta and ends at 0; with rows 3 and delta 50 it runs from
        // 150 to 0.
        view.scroller.startScroll(0, rows * delta, 0, -rows * delta, 300)
        view.invalidate()
    }
}
