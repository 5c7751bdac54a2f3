/*
 * A ViewPager page-change listener that ignores scrolling and scroll-state changes. It throws
 * NullPointerException whenever the pager selects a page.
 */
package com.dalretec.ladder.utils.extensions

import androidx.viewpager.widget.ViewPager

class OnPageSelectedListener: ViewPager.OnPageChangeListener{

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        throw NullPointerException()
    }
}
