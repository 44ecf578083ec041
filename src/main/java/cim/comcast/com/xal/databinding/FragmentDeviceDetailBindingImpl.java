/*
 * Concrete binding for the device detail layout, in which no view has a binding expression. The
 * constructor only resolves the views into the superclass fields, and the setters just store their
 * values. Dirty flags are still kept, so hasPendingBindings reports work until the first
 * executeBindings, whose only effect is to clear them.
 */
package cim.comcast.com.xal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.devicedetail.DeviceDetailViewModel;

public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every named view gets a fixed slot. For example, R.id.authenticatorIdHdr goes to slot 3, and
    // bindings[3] is then passed below as the authenticatorIdHdr argument.
    sViewsWithIds.put(R.id.hdr1, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.authenticatorIdHdr, 3);
    sViewsWithIds.put(R.id.authenticatorIdValue, 4);
    sViewsWithIds.put(R.id.deviceType_hdr, 5);
    sViewsWithIds.put(R.id.deviceTypeValue, 6);
    sViewsWithIds.put(R.id.dateTitle, 7);
    sViewsWithIds.put(R.id.dateValue, 8);
    sViewsWithIds.put(R.id.hdr2, 9);
    sViewsWithIds.put(R.id.background2, 10);
    sViewsWithIds.put(R.id.deviceDetailHdr, 11);
    sViewsWithIds.put(R.id.deviceDetailNext, 12);
    sViewsWithIds.put(R.id.deviceDetailDivider, 13);
    sViewsWithIds.put(R.id.removeDeviceHdr, 14);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots: 0 for the root ScrollView plus the fourteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, so nothing is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Only the root carries a binding tag here, so it is the only tag cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x4 set and schedules a pass. That pass changes no view and only clears the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with the single full-refresh bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for the two known variable ids, even though storing them changes no view.
    if (BR.deviceDetailLabel == variableId) {
      setDeviceDetailLabel((String) variable);
    }
    else if (BR.deviceDetailViewModel == variableId) {
      setDeviceDetailViewModel((cim.comcast.com.xal.ui.fragments.devicedetail.DeviceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceDetailLabel(@Nullable String DeviceDetailLabel) {
    // Stores the reference only. No dirty bit, property notification or rebind follows, so the
    // views stay as they are.
    this.mDeviceDetailLabel = DeviceDetailLabel;
  }

  @Override
  public void setDeviceDetailViewModel(@Nullable DeviceDetailViewModel DeviceDetailViewModel) {
    // Same as the label: the view model is kept only for getDeviceDetailViewModel to return.
    this.mDeviceDetailViewModel = DeviceDetailViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole effect of a pass. Afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so there is no change to react to.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
