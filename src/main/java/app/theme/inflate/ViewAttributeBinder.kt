/*
 * Reapplies one view's recorded resource attributes, swapping each color or drawable for the one
 * SkinManager returns for the same id and entry name. ResourceAwareViewFactory creates a binder
 * per inflated view and calls applyAttributes at once only when SkinManager.isReady. Entries run
 * in list order, so a later one for the same property wins.
 */
package app.theme.inflate

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

class ViewAttributeBinder(view: View?, attributes: MutableList<ResourceAttribute>?) {
	val view: View?
	val attributes: MutableList<ResourceAttribute>?
	init {
		this.view = view
		this.attributes = attributes
	}
	fun applyAttributes() {
		if (view == null || attributes == null) {
			return
		}
		for (attribute in attributes) {
			val attrName: String = attribute.attrName
			val attrType: String = attribute.resType
			val resEntryName: String = attribute.resEntryName
			val resId: Int = attribute.resId
			when (attrName) {
				"background" -> {
					// Other resource types leave the background unchanged.
					if ("color".equals(attrType)) {
						 val color: Int = SkinManager.colorFor(resId, resEntryName)
						view.setBackgroundColor(color)
					}
					if ("drawable".equals(attrType)) {
						 val bgDrawable: Drawable = SkinManager.drawableFor(resId, resEntryName)
						view.setBackground(bgDrawable)
					}
				}
				"textColor" -> {
					if (view is TextView && "color".equals(attrType)) {
						 val color: Int = SkinManager.colorFor(resId, resEntryName)
						view.setTextColor(color)
					} else if ("drawable".equals(attrType)) {
						 val tv: TextView = view as TextView
						tv.setTextColor(tv.context.getColorStateList(resId))
					}
				}
				"src", "srcCompat" -> {
				 val iv: ImageView = view as ImageView
				SkinManager.prepare()
				// The app's drawable stays as the fallback when no themed mipmap exists.
				var imgDrwb: Drawable = SkinManager.context.getResources().getDrawable(resId)
				 val themeResources: Resources? = SkinManager.resources
				// prefer the themed mipmap with the same entry name
				if (themeResources != null && SkinManager.isReady) {
					 // getIdentifier gives 0 when no mipmap has this entry name, so getDrawable
					 // throws NotFoundException and the fallback is kept.
					 val correspondingResId: Int = themeResources.getIdentifier(resEntryName, "mipmap", SkinManager.packageName)
					try {
						// Up to API 23 the one-argument getDrawable is called; later, a null theme
						// is passed.
						imgDrwb = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
							themeResources.getDrawable(correspondingResId)
						} else {
							themeResources.getDrawable(correspondingResId, null)
						}
					} catch (notFound: Resources.NotFoundException) {
						notFound.printStackTrace()
					}
				}
				iv.setImageDrawable(imgDrwb)
			}
"cardBackgroundColor" -> {
 val cardView: CardView = view as CardView
			 val color: Int = SkinManager.colorFor(resId, resEntryName)
			cardView.setCardBackgroundColor(color)
		}
"drawableLeft" -> {
 val tv: TextView = view as TextView
			 val leftDrwb: Drawable = SkinManager.drawableFor(resId, resEntryName)
			// The drawable gets its intrinsic bounds; the other three sides are kept.
			tv.setCompoundDrawablesWithIntrinsicBounds(leftDrwb, tv.compoundDrawables[1], tv.compoundDrawables[2], tv.compoundDrawables[3])
		}
"drawableRight" -> {
 val tv: TextView = view as TextView
			 val rightDrwb: Drawable = SkinManager.drawableFor(resId, resEntryName)
			// compoundDrawables runs left, top, right, bottom; only index 2 is replaced.
			tv.setCompoundDrawablesWithIntrinsicBounds(tv.compoundDrawables[0], tv.compoundDrawables[1], rightDrwb, tv.compoundDrawables[3])
		}
else -> {
				}
			}
		}
	}
}
