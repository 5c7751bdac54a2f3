package app.theme.inflate

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * Inflates views by name and records their resource-reference attributes, so the attributes can be
 * re-applied to the view later.
 */
class ResourceAwareViewFactory : LayoutInflater.Factory {
	val attributeBinders: MutableList<ViewAttributeBinder> = mutableListOf<ViewAttributeBinder>()
	override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
		var view: View? 
		try {
			view = if (name.indexOf('.') == -1) {
				// the view without package name
				// only "View" is looked up in android.view, then android.widget and android.webkit are tried
				var v: View? = if ("View" == name) LayoutInflater.from(context).createView(name, "android.view.", attrs) else null
				if (v == null) {
					// createView throws for a class missing from the package, so the next one is tried
					v = runCatching { LayoutInflater.from(context).createView(name, "android.widget.", attrs) }.getOrNull()
				}
				if (v == null) {
					v = LayoutInflater.from(context).createView(name, "android.webkit.", attrs)
				}
				v
			} else {
				// the view with full package name
				LayoutInflater.from(context).createView(name, null, attrs)
			}
		} catch (e: Exception) {
			// A failed creation returns null, so LayoutInflater falls back to creating the view
			// itself and no attributes are bound.
			view = null
		}
		// collect the themeable attributes that are resource references and bind them to the view
		if (view != null) {
			 val attributes: MutableList<ResourceAttribute> = mutableListOf()
			for (i in 0 until attrs.attributeCount) {
				 val attrName: String = attrs.getAttributeName(i)
				 val attrValue: String = attrs.getAttributeValue(i)
				// Only these seven attribute names are collected; all others are skipped.
				if (!(attrName.equals("background") || attrName.equals("textColor") || attrName.equals("cardBackgroundColor") || attrName.equals("src") || attrName.equals("srcCompat") || attrName.equals("drawableLeft") || attrName.equals("drawableRight"))) {
					continue
				} 
				// compiled resource references have the form "@<id>"
				if (attrValue.startsWith("@")) {
					try {
						// For example, "@123" yields resource id 123, whose entry and type names
						// are then looked up.
						attrValue.substring(1).toInt().let{ resId -> 
							 val resEntryName: String = context.getResources().getResourceEntryName(resId)
							 val resType: String = context.getResources().getResourceTypeName(resId)
							attributes.add(ResourceAttribute(attrName, resType, resEntryName, resId))
							 val binder: ViewAttributeBinder = ViewAttributeBinder(view, attributes)
							 SkinManager.prepare()
							// The binder applies at once only when the skin manager is ready, but it
							// is stored in attributeBinders either way.
							if (SkinManager.isReady) {
								binder.applyAttributes()
							}
							attributeBinders.add(binder)
						}
					} catch (e: Resources.NotFoundException) {
						e.printStackTrace()
					}
				}
			}
		}
		return view
	}
}
