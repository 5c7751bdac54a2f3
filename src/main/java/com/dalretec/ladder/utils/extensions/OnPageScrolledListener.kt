/*
 * A ViewPager page-change listener that ignores scroll-state changes and page selection. It throws
 * NullPointerException whenever the pager reports a scroll.
 */
package com.dalretec.ladder.utils.extensions

import androidx.viewpager.widget.ViewPager

class OnPageScrolledListener : ViewPager.OnPageChangeListener{

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
    }
}
