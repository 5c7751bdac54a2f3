/*
 * A ViewPager page-change listener where every callback throws NullPointerException. Any scroll,
 * scroll-state or page-selection event from the pager raises it.
 */
package com.dalretec.ladder.utils.extensions

import androidx.viewpager.widget.ViewPager

class AddOnPageChangeListener : ViewPager.OnPageChangeListener{

    override fun onPageScrollStateChanged(state: Int) {
        throw NullPointerException()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        throw NullPointerException()
    }
}
