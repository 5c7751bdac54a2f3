/*
 * Binds one server list row: the ServerBean's name goes into the name text and its country icon is
 * loaded into the flag image. Changes are tracked in a dirty-flag bitmask, where bit 1 means a new
 * server was set and bit 2 means everything was invalidated. executeBindings takes a snapshot of
 * the flags and clears them under a lock, then refreshes the views if either bit is set.
 */
package com.dalretec.ladder.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.dalretec.ladder.R
import com.dalretec.ladder.data.bean.ServerBean
import unnamed.loadImage

/**
 * Slots in the bindings array: 0 is the root layout, 1 the flag image, 2 the name text and 3 the
 * see_more view.
 */
class AdapterServerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AdapterServerBinding(bindingComponent, root, bindings[2] as TextView, bindings[1] as ShapeableImageView, bindings[0] as ConstraintLayout, bindings[3] as TextView) {

    private var mDirtyFlags = -1L

    companion object {
        /**
         * Only see_more is found by id; the other three views are found through their binding
         * tags.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.see_more, 3)
        }

    }

    /**
     * The 4 is the number of views mapBindings collects into the array.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent, view, 4, null, sViewsWithIds
        )
    )

    init {
        // Tags used to locate the views are cleared once mapping is done.
        nameText.tag = null
        flagImage.tag = null
        itemLayout.tag = null

        setRootTag(root)
        invalidateAll()
    }

    final override fun setServer(server: ServerBean?) {
        this.mServer = server
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // Property id 1 is the same id setVariable accepts for the server.
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing under the lock means a setServer that arrives during binding sets a
        // new flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val server = this.mServer
        var name: String? = null
        var countryIcon: String? = null

        // Mask 3 covers both bits, for example flags 1 after setServer gives 1 and 3 = 1, so the
        // row is rebound.
        if ((dirtyFlags and 3L) != 0L && server != null) {
            name = server.name
            countryIcon = server.countryIcon
        }

        // A null server still takes this branch and passes null for both the name and the icon.
        if ((dirtyFlags and 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name)
            flagImage.loadImage(countryIcon)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, but 2 lies within mask 3, so a full rebind still
            // follows.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable fields are watched, so edits inside a ServerBean show only after setServer is
     * called again.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (1 == variableId) {
            setServer(value as ServerBean?)
        } else return false
        return true
    }
}
