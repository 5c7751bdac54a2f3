/*
 * Binds an AppInfoBean to an app list item; only the label text depends on it, and the icon and
 * status image are located but never written here. setAppInfo stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags under the lock. If bit
 * 0x1 or the full-invalidation bit 0x2 is set, it copies the bean's label into labelText.
 */
package com.dalretec.ladder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalretec.ladder.data.bean.AppInfoBean;

public class AdapterAppsBindingImpl extends AdapterAppsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalretec.ladder.R.id.app_icon, 2);
    sViewsWithIds.put(com.dalretec.ladder.R.id.status_image, 3);
  }

  public long mDirtyFlags = -1L;

  public AdapterAppsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots are used. Slot 0 is the root and slots 2 and 3 come from the id table. Slot 1,
    // the label, has no entry in that table, so it is found through its binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private AdapterAppsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (ShapeableImageView) bindings[2],
        (AppCompatImageView) bindings[3]);
    // The label's binding tag is cleared once mapping is done, the same as the root's.
    this.labelText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted, which is the same id setAppInfo announces through
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setAppInfo((AppInfoBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setAppInfo(@Nullable AppInfoBean AppInfo) {
    this.mAppInfo = AppInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String appInfoLabel = null;
    AppInfoBean appInfo = mAppInfo;

    // Mask 0x3 covers both the setAppInfo bit and the invalidateAll bit. Example: right after
    // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the label is set even though no
    // bean has been given. With a null bean the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (appInfo != null) {
                    // read appInfo.label
                    appInfoLabel = appInfo.getLabel();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, appInfoLabel);
    }
  }
}
