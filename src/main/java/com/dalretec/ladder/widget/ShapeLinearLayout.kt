/*
 * Gives a linear layout a rounded rectangle background with an optional border, read from
 * ShapeView XML attributes. loadStyle copies the attributes into private fields and applies the
 * cornerRadius fallback, and applyShape turns those fields into a GradientDrawable and installs
 * it. Constructors with attrs run the two in that order, and the public methods can be called
 * again later in the same order.
 */
package com.dalretec.ladder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dalretec.ladder.R

open class ShapeLinearLayout : LinearLayout {
    private var fillColor = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    /**
     * Shared radius; each corner radius left at 0 copies it.
     */
    private var cornerRadius = 0
    private var cornerRadiusTopLeft = 0
    private var cornerRadiusTopRight = 0
    private var cornerRadiusBottomLeft = 0
    private var cornerRadiusBottomRight = 0

    /**
     * Throws for a null context; no shape is applied on this path.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        loadStyle(attrs)
        applyShape()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        loadStyle(attrs)
        applyShape()
    }

    @SuppressLint("CustomViewStyleable")
    fun loadStyle(attrs: AttributeSet?) {
        // The defStyle given to the constructor is not passed here.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        try {
            cornerRadius = ta.getDimensionPixelOffset(R.styleable.ShapeView_shapeRadius, 0)
            cornerRadiusTopLeft = ta.getDimensionPixelOffset(R.styleable.ShapeView_shapeLeftTopRadius, 0)
            cornerRadiusTopRight = ta.getDimensionPixelOffset(R.styleable.ShapeView_shapeRadiusTopRight, 0)
            cornerRadiusBottomLeft = ta.getDimensionPixelOffset(R.styleable.ShapeView_shapeRadiusBottomLeft, 0)
            cornerRadiusBottomRight = ta.getDimensionPixelOffset(R.styleable.ShapeView_shapeBottomRightRadius, 0)
            fillColor = ta.getColor(R.styleable.ShapeView_shapeSolidColor, 0)
            strokeWidth = ta.getDimensionPixelOffset(R.styleable.ShapeView_shapeStrokeWidth, 0)
            strokeColor = ta.getColor(R.styleable.ShapeView_shapeStrokeColor, 0)
            // With shapeRadius 0 and no per-corner values, every corner stays 0, giving square
            // corners.
            if (cornerRadiusTopLeft == 0) cornerRadiusTopLeft = cornerRadius
            if (cornerRadiusTopRight == 0) cornerRadiusTopRight = cornerRadius
            if (cornerRadiusBottomLeft == 0) cornerRadiusBottomLeft = cornerRadius
            if (cornerRadiusBottomRight == 0) cornerRadiusBottomRight = cornerRadius
        } finally {
            ta.recycle()
        }
    }

    fun applyShape() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // With top-left 8, top-right 4, bottom-right 8 and bottom-left 8, the array is 8, 8, 4, 4,
        // 8, 8, 8, 8.
        gradientDrawable.cornerRadii = floatArrayOf(
                cornerRadiusTopLeft.toFloat(),
                cornerRadiusTopLeft.toFloat(),
                cornerRadiusTopRight.toFloat(),
                cornerRadiusTopRight.toFloat(),

                cornerRadiusBottomRight.toFloat(),
                cornerRadiusBottomRight.toFloat(),
                cornerRadiusBottomLeft.toFloat(),
                cornerRadiusBottomLeft.toFloat())
        // Skipping setStroke at width 0 leaves the rectangle without a border.
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor)
        }
        gradientDrawable.setColor(fillColor)
        // Set in the constructor after super, so it wins over android:background.
        background = gradientDrawable
    }

}
