/*
 * Turns a frame layout into a state container. Its loading and error views come from XML
 * attributes or from default layouts.
 */
package com.dalretec.ladder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalretec.ladder.R

/**
 * Frame layout that inflates a loading view and an error view ahead of its own children.
 * After inflation only the last child stays visible.
 */
class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : FrameLayout(context, attrs, defStyle) {

    private var retryClickListener: OnClickListener? = null

    init {
        val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.LoadingLayout, 0, 0)
        try {
            val loadingRes = array.getResourceId(R.styleable.LoadingLayout_llLoadingView,
                    R.layout.loading_view)
            val errorRes = array.getResourceId(R.styleable.LoadingLayout_llRetryView,
                    R.layout.loading_error)
            val inflater = LayoutInflater.from(context)
            // attachToRoot true adds each view now, before any XML child, so they take indices 0
            // and 1.
            inflater.inflate(loadingRes, this, true)
            inflater.inflate(errorRes, this, true)
        } finally {
            array.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With loading, error and one content child, indices 0 and 1 go GONE; with no XML child
        // the error view is last and stays shown.
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            child.visibility = View.GONE
        }
        // The listener field is read at click time, so setOnRetryClickListener works before or
        // after inflation; if there is no buttonRetry, nothing is wired.
        findViewById<View>(R.id.buttonRetry)?.setOnClickListener { retryClickListener?.onClick(it) ?: Unit }
    }

    fun setOnRetryClickListener(l: OnClickListener?) {
        retryClickListener = l
    }

    companion object {
        const val defaultState = 0
    }
}
