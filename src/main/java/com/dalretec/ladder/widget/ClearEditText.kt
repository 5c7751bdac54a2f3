/*
 * Uses the right compound drawable slot as a clear button. The view is its own focus listener and
 * text watcher: onFocusChange records focus and sets the icon from the current text, and
 * onTextChanged refreshes it only while focused. setClearIconVisible swaps only the right slot.
 */
package com.dalretec.ladder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.R
import androidx.core.content.ContextCompat

/**
 * Edit text that shows a clear icon on its right side while it is focused and not empty.
 */
class ClearEditText @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : ShapeEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {
    /**
     * Index 2 is the right slot, so a right drawable given in XML becomes the icon; otherwise init
     * loads the bundled one.
     */
    private var clearIcon: Drawable? = compoundDrawables[2]
    private var focused = false

    init {
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(this.context, com.dalretec.ladder.R.mipmap.ic_clear)
        }
        val icon = clearIcon!!
        // setCompoundDrawables draws with the bounds already set on the drawable, so the icon
        // needs them here.
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        setClearIconVisible(false)
        // Replacing this listener from outside stops the icon from tracking focus.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.focused = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (focused) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawables[2] != null) {
                // The hit area is the right padding strip that holds the icon: with width 300,
                // totalPaddingRight 60 and paddingRight 10, x must lie between 240 and 290.
                val touchable = event.x > (width - totalPaddingRight) && event.x < (width - paddingRight)
                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon while focused; the event
                    // still goes on to super.
                    this.setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

}
