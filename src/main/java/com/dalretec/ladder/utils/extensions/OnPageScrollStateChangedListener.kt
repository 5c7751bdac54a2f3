/*
 * A ViewPager page-change listener that ignores scrolling and page selection. It throws
 * NullPointerException whenever the pager's scroll state changes.
 */
package com.dalretec.ladder.utils.extensions

import androidx.viewpager.widget.ViewPager

class OnPageScrollStateChangedListener : ViewPager.OnPageChangeListener{

    override fun onPageScrollStateChanged(state: Int) {
        throw NullPointerException()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
