/*
 * A vertical wheel picker that draws the strings in dataList around a center line, enlarging the
 * row nearest it. Touch moves scrollOffset, updateIndexFromOffset turns it into whole rows in
 * offsetIndex, and onDraw shifts rows by both; snapToNearestItem then folds the offset into
 * selectedIndex and clears it. Flings run on a Scroller read by computeScroll, and taps in the top
 * or bottom third step one item.
 */
package com.dalretec.ladder.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.dalretec.ladder.R;

import java.util.ArrayList;

import scroll.Interpolation;
import scroll.ScrollToIndexRunnable;

public class EasyPickerView extends View {

    public final int normalTextSize;
    public final int itemSpacing;
    public final float selectedScale;
    public final float unselectedAlpha;
    /**
     * When true, indices wrap past either end of dataList; when false, scrolling stops at the
     * first and last items.
     */
    public final boolean isLooping;
    public final int visibleCount;

    public final TextPaint textPaint;
    /**
     * Full font extent at normalTextSize; itemHeight + itemSpacing is the row pitch used for all
     * scroll math.
     */
    public final int itemHeight;
    public final Scroller scroller;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    public final int touchSlop;


    public final ArrayList<String> dataList = new ArrayList<>();



    public int contentWidth;
    public int contentHeight;

    public int centerX;
    public int centerY;
    /**
     * Pixels dragged or flung since the last snap, positive when content moves down, which brings
     * earlier items toward center.
     */
    public float scrollOffset;

    /**
     * Whole rows within scrollOffset; the centered item is selectedIndex - offsetIndex until
     * snapToNearestItem folds it in and resets it to 0.
     */
    public int offsetIndex;
    public int selectedIndex;
    public float maxTextWidth;
    public VelocityTracker velocityTracker;
    /**
     * Set once a move passes touchSlop; until then an up counts as a tap.
     */
    public boolean dragging = false;
    public float downY;
    /**
     * scrollOffset when a fling began; the Scroller starts at 0, so computeScroll adds its
     * position to this base.
     */
    public float flingBaseOffset;

    public EasyPickerView(Context context) {
        this(context,null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyPickerView, defStyle, 0);

        int defTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        normalTextSize = ta.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextSize, defTextSize);
        int defTextColor = Color.BLACK;
        int textColor = ta.getColor(R.styleable.EasyPickerView_epvTextColor, defTextColor);
        int defItemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        itemSpacing = ta.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextPadding, defItemSpacing);
        selectedScale = ta.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 2.0f);
        unselectedAlpha = ta.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        isLooping = ta.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, true);
        int defVisibleCount = 3;
        visibleCount = ta.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, defVisibleCount);
        ta.recycle();

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(normalTextSize);
        textPaint.setAntiAlias(true);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Row height is fixed at the unscaled font size and truncated to whole pixels, even though
        // onDraw enlarges the center text.
        itemHeight = (int) (fm.bottom - fm.top);

        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Asked on every event so a scrolling parent leaves the rest of the gesture to this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // The tracker lives for one gesture: created on its first event and recycled on up or
        // cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it and settles on the nearest row, so the new drag
                // starts from a zero offset.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    snapToNearestItem();
                }
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                // Once past touch slop, dragging stays true until the gesture ends, so small moves
                // afterwards still scroll.
                if (dragging || Math.abs(scrollOffset) > touchSlop) {
                    dragging = true;
                    updateIndexFromOffset();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Speed in px per second, capped at maxFlingVelocity and cut to two thirds: 3000
                // becomes 2000.
                int velocity = getScrollYVelocity() * 2 / 3;
                if (Math.abs(velocity) > minFlingVelocity) {
                    flingBaseOffset = scrollOffset;
                    // The Scroller runs from 0 with near-unbounded limits, so velocity and
                    // friction set the fling's length; invalidate starts the computeScroll loop.
                    scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE + 1, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    snapToNearestItem();
                }

                // 未拖动时点击上/下三分之一区域切换到相邻项
                if (!dragging && event.getAction() == MotionEvent.ACTION_UP) {
                    // With contentHeight 300, a tap above y 100 steps to the previous item and one
                    // below y 200 to the next; cancel never steps.
                    if (downY < contentHeight / 3) {
                        smoothScrollToIndex(-1);
                    } else if (downY > 2 * contentHeight / 3) {
                        smoothScrollToIndex(1);
                    }
                }

                dragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }

    private int getScrollYVelocity() {
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }

    /**
     * Rounds to the nearest row and commits it: pitch 100, offsetIndex 2 and scrollOffset 260
     * leave remainder 60, above 50, so offsetIndex becomes 3 and selectedIndex moves back 3 items.
     * Relies on offsetIndex already holding the whole rows.
     */
    public final void snapToNearestItem() {
        float remainder = scrollOffset % (itemHeight + itemSpacing);
        if (remainder > (itemHeight + itemSpacing) * 0.5f) {
            offsetIndex++;
        } else if (remainder < -(itemHeight + itemSpacing) * 0.5f) {
            offsetIndex--;
        }
        selectedIndex = wrapIndex(-offsetIndex);
        scrollOffset = 0;
        flingBaseOffset = 0;
        offsetIndex = 0;
        postInvalidate();
    }

    /**
     * Looping wraps both ways. With 5 items, -1 gives 4, -2 gives 3 and 7 gives 2. Otherwise, and
     * for an empty list, the result is clamped to 0..size-1, which yields -1 for an empty list.
     */
    public final int wrapIndex(int offset) {
        int resultIndex = selectedIndex + offset;
        if (isLooping && !dataList.isEmpty()) {
            if (resultIndex < 0) {
                // Java's % keeps the dividend's sign, so the pre-increment and size - 1 shift
                // bring negatives into range: -7 with 5 items gives -6 % 5 + 4 = 3.
                resultIndex = (++resultIndex) % dataList.size() + dataList.size() - 1;
            } else if (resultIndex > dataList.size() - 1) {
                resultIndex %= dataList.size();
            }
        } else {
            if (resultIndex < 0) {
                resultIndex = 0;
            } else if (resultIndex > dataList.size() - 1) {
                resultIndex = dataList.size() - 1;
            }
        }
        return resultIndex;
    }

    /**
     * Copies the list, widens maxTextWidth to the widest entry and selects the first item, then
     * requests layout since width depends on maxTextWidth, which never shrinks.
     */
    public void setDataList(ArrayList<String> list) {
        dataList.clear();
        dataList.addAll(list);
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String text = list.get(i);

                float width = textPaint.measureText(text);

                maxTextWidth = Math.max(width, maxTextWidth);
            }
            selectedIndex = 0;
        }
        requestLayout();
        invalidate();
    }
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int modeWidth = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        // Width fits the widest text at the center scale plus padding: 80 px text at scale 2.0
        // with 10 px padding per side gives 180.
        contentWidth = (int) (getPaddingLeft()+maxTextWidth*selectedScale+getPaddingRight());
        switch (modeWidth) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                widthSize = contentWidth;
                break;
            case MeasureSpec.EXACTLY:
                break;
        }
        int modeHeight = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        // Height fits visibleCount rows at the row pitch; padding is added only when the parent
        // does not fix the size.
        contentHeight = (int) (visibleCount*itemHeight+visibleCount*itemSpacing);

        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                heightSize = contentHeight + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:

                break;
        }

        centerX = widthSize / 2;
        centerY = heightSize / 2;
        setMeasuredDimension(widthSize, heightSize);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        if (dataList != null && dataList.size() > 0) {

            // 绘制区域的范围
            canvas.clipRect(centerX - contentWidth / 2, centerY - contentHeight / 2,
                    centerX + contentWidth / 2, centerY + contentHeight / 2);
            int size = dataList.size();
            int delta = itemHeight + itemSpacing;
            int curSelectedIndex = selectedIndex - offsetIndex;
            // Draws one or more extra rows past each visible edge: visibleCount 3 gives count 2,
            // rows -2 through 2, five in all.
            int count = visibleCount / 2 + 1;

            for (int i = -count; i <= count; ++i) {
                int index = curSelectedIndex + i;
                if (isLooping) {
                    if (index < 0) {
                        // Same wrapping as wrapIndex; without looping, out-of-range rows fail the
                        // check below and stay blank.
                        index = (++index) % dataList.size() + dataList.size() - 1;
                    } else if (index > dataList.size() - 1) {
                        index %= dataList.size();
                    }
                }
                if (index >= 0 && index < size) {
                    // 此项Y坐标
                    int distance = centerY + i * delta;
                    // 此项Y坐标加移动的偏移量    滑动的距离+每个元素距离
                    distance += scrollOffset % delta;
                    // 取此项Y坐标与中位线的距离，离中位线越近，此项字体越大(中间项字体最大)
                    float offset = 1.0f - Math.abs(distance - centerY) * 1.0f / delta;
                    // 中间项放大比例
                    float zoomValue = Interpolation.lerp(selectedScale, 1.0f, offset, 1.0f);
                    // 防止太小
                    if (zoomValue < 1.0f) {
                        zoomValue = 1.0f;
                    }
                    // 中间项不透明度最大
                    float alphaValue = unselectedAlpha;
                    // Skipped at selectedScale 1, where the fraction below would divide by zero;
                    // every row then keeps unselectedAlpha.
                    if (selectedScale != 1.0f) {
                        // 越靠近中间项放大的越多,不透明度越大,最小为初始不透明度
                        alphaValue = Interpolation.lerp(1.0f, alphaValue, (zoomValue - 1.0f) / (selectedScale - 1.0f), alphaValue);
                    }
                    textPaint.setTextSize(normalTextSize * zoomValue);
                    textPaint.setAlpha((int) (alphaValue * 255));
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    //文字要居中显示
                    String text = dataList.get(index);//获取元素的文本内容
                    float textWidth = textPaint.measureText(text);//测量文本内容所占的宽度
                    // Shifting the baseline by half of ascent + descent puts the glyphs' vertical
                    // middle on distance.
                    canvas.drawText(text, this.centerX - textWidth / 2.0f,
                            distance - (fontMetrics.ascent + fontMetrics.descent) / 2.0f, textPaint);
                }
            }
        }
    }

    @Override
    public final void computeScroll() {
        // Called while drawing; postInvalidate in updateIndexFromOffset schedules the next frame,
        // and a finished fling snaps to a row.
        if (scroller.computeScrollOffset()) {
            scrollOffset = flingBaseOffset + scroller.getCurrY();
            if (!scroller.isFinished()) {
                updateIndexFromOffset();
            } else {
                snapToNearestItem();
            }
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    }

    public final void updateIndexFromOffset() {
        // Truncates toward zero: with pitch 100, 250 gives 2 and -250 gives -2. Without looping, a
        // centered row past either end makes the view snap instead.
        int offsetIndex = (int) (scrollOffset / (itemHeight + itemSpacing));
        if (!isLooping) {
            if (selectedIndex - offsetIndex < 0 || selectedIndex - offsetIndex >= dataList.size()) {
                snapToNearestItem();
                return;
            }
        }
        if (this.offsetIndex != offsetIndex) {
            this.offsetIndex = offsetIndex;
        }
        postInvalidate();
    }

    public final void smoothScrollToIndex(int offset) {
        int index = wrapIndex(offset);
        // Ignored when the target is already selected, as at a list end without looping.
        if (index >= 0 && index < dataList.size() && selectedIndex != index) {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            // Any fling is stopped and the offset committed first, so the posted
            // ScrollToIndexRunnable starts from a settled selectedIndex.
            snapToNearestItem();
            post(new ScrollToIndexRunnable(this, index));
        }
    }

    public int getCurIndex() {
        // Includes whole rows dragged but not yet snapped; the partial row is not rounded.
        return wrapIndex(-offsetIndex);
    }

    public ArrayList<String> getDataList() {
        return dataList;
    }

    public interface OnScrollChangedListener {
    }
}
