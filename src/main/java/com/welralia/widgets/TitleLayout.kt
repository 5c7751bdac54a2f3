/*
 * Provides a title bar view that reads styled attributes for background, back icon, back
 * visibility and title text, inflates a data-bound layout into itself, and applies those values
 * once in its init block. Each attribute has a fallback, so the view works with none set. The back
 * button closes the hosting activity.
 */
package com.welralia.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.welralia.R
import com.welralia.databinding.LayoutTitleBinding

class TitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        // 加载自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        val titleBackGroundColor = typedArray.getColor(
            R.styleable.TitleLayout_titleBackgroundColor,
            ContextCompat.getColor(context, R.color.purple_500)
        )
        val backIconRes = typedArray.getResourceId(R.styleable.TitleLayout_backIconRes, R.drawable.ic_back)
        val isShowBack = typedArray.getBoolean(R.styleable.TitleLayout_isShowBack, true)

        val titleTextColor = typedArray.getColor(
            R.styleable.TitleLayout_titleTextColor,
            ContextCompat.getColor(context, com.welralia.R.color._ffffff)
        )
        // The default is 20sp turned into pixels, e.g. 40 px at a scaled density of 2.0; a set
        // dimension comes back already in pixels.
        val titleTextSize =
            typedArray.getDimensionPixelSize(
                R.styleable.TitleLayout_titleTextSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    20f, // 默认字号 20sp
                    context.resources.displayMetrics
                ).toInt() // 转换为像素值
            )
        val titleText = typedArray.getString(R.styleable.TitleLayout_titleText)
        // Recycling must follow the last read, since the array cannot be read once returned to the
        // pool.
        typedArray.recycle()
        // Attaching to this puts the inflated root inside the ConstraintLayout, so no addView call
        // is needed.
        val binding = DataBindingUtil.inflate<LayoutTitleBinding>(
            LayoutInflater.from(context), R.layout.layout_title, this, true) // 自动 attachToRoot = true
        // 应用自定义属性

        binding.rootLayout.setBackgroundColor(titleBackGroundColor)
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        binding.backButton.visibility = if (isShowBack) View.VISIBLE else View.GONE
        binding.backButton.setImageResource(backIconRes)
        // If the context is not an Activity, such as a wrapping context, the cast yields null and
        // the click does nothing.
        binding.backButton.setOnClickListener { (context as? Activity)?.finish() }

        binding.titleText.setTextColor(titleTextColor)
        // PX is required because the size is already in pixels; SP would scale it a second time.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat()) // 注意使用 PX 单位
        binding.titleText.text = titleText
        // A TextView only scrolls a marquee ellipsis while selected, so this lets a long title
        // scroll if the layout asks for marquee.
        binding.titleText.isSelected = true
    }

}
