/*
 * Wires the header layout's views to click handling: it locates the views, attaches a click
 * callback to each of sixteen clickable views, and turns every tap into a call on the current
 * AuthenticatorIdListener with a string resource chosen per view. Construction maps the view tree
 * into a 30-slot array, passes the slots to the parent constructor, creates the callbacks and
 * calls invalidateAll, whose dirty bit 0x4 makes the first executeBindings attach them.
 * mDirtyFlags, guarded by synchronizing on this, is the state shared by the setters,
 * hasPendingBindings and executeBindings. Each callback reads mClickListener only when a tap
 * happens, so replacing the listener needs no re-attachment.
 */
package cim.comcast.com.xal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.BR;
import cim.comcast.com.xal.R;
import cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener;

/**
 * Implementing the callback's Listener interface lets all sixteen click callbacks send their
 * source id back into _internalCallbackOnClick on this instance.
 */
public class FragmentXinfinityIdOverviewHeaderBindingImpl extends FragmentXinfinityIdOverviewHeaderBinding implements cim.comcast.com.xal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 17 to 29 of the bindings array; for example R.id.toggle
        // lands in slot 25, which the constructor casts to ToggleSwitchView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.hdr2, 20);
        sViewsWithIds.put(R.id.background2, 21);
        sViewsWithIds.put(R.id.divider3, 22);
        sViewsWithIds.put(R.id.signInAlert_hdr, 23);
        sViewsWithIds.put(R.id.signInAlert_value, 24);
        sViewsWithIds.put(R.id.toggle, 25);
        sViewsWithIds.put(R.id.divider4, 26);
        sViewsWithIds.put(R.id.approval_divider, 27);
        sViewsWithIds.put(R.id.codeGenerator_divider, 28);
        sViewsWithIds.put(R.id.hdr3, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each callback field's number is its source id plus three, for example mCallback4 carries id
     * 1 and mCallback19 carries id 16.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public FragmentXinfinityIdOverviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-element array: slot 0 holds the root layout, slots 1 to 16 the
        // clickable views, and slots 17 to 29 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentXinfinityIdOverviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, then hands over
        // slots in the parent's parameter order; for example approvalDetail comes from slot 14 and
        // approvalDivider from slot 27.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.dalnenex.dh.xfdesign.views.ToggleSwitchView) bindings[25]
            );
        // The views taken from slots 0 to 16 have their tags reset to null once mapping is done.
        this.approvalDetail.setTag(null);
        this.approvalHdr.setTag(null);
        this.approvalValue.setTag(null);
        this.changePassword.setTag(null);
        this.codeGeneratorDetail.setTag(null);
        this.codeGeneratorHdr.setTag(null);
        this.emailDetail.setTag(null);
        this.emailHdr.setTag(null);
        this.emailValue.setTag(null);
        this.hdr1.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        // initialize member variables
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneDetail.setTag(null);
        this.phoneHdr.setTag(null);
        this.phoneValue.setTag(null);
        this.recentHdr.setTag(null);
        // set the views to display
        setRootTag(root);
        // listeners
        mCallback17 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 14);
        // Each source id equals the slot of the view the callback is attached to: mCallback17 with
        // id 14 goes on approvalDetail, which came from slot 14.
        mCallback15 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 12);
        mCallback13 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 10);
        mCallback11 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 8);
        mCallback19 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 16);
        mCallback8 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 1);
        mCallback16 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 13);
        mCallback14 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 11);
        mCallback12 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 7);
        mCallback9 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 6);
        mCallback18 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 15);
        mCallback7 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cim.comcast.com.xal.generated.callback.OnClickListener(this, 2);
        // Marks all bindings dirty and schedules a rebind, so the first executeBindings attaches
        // the click callbacks; without this call no view would get a click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits, including the all-ones
                // initial value; 0x4 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // Schedules the work, so the views get their listeners when the pending binding runs, not
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so a 0x2 left by setClickListener reports true even
            // though executeBindings does no view work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variableId so the caller can tell the value was not taken;
        // a value of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.iZXd == variableId) {
            setIZXd((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((AuthenticatorIdListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIZXd(@Nullable String iZXd) {
        // Only stores the value: executeBindings reads nothing from mIZXd, so no dirty bit,
        // notification or rebind follows.
        this.mIZXd = iZXd;
    }
    @Override
    public void setClickListener(@Nullable AuthenticatorIdListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 records the listener change, but executeBindings acts only on 0x4, so the
            // rebind this causes attaches nothing new.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that the clickListener property changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable local fields, so returning false means no field change
        // ever marks bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass instead of being lost. After construction dirtyFlags is 0x4
            // and the listeners are attached; a later setClickListener gives 0x2 and the block
            // below is skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
        // Mapping of views to source ids: hdr1 gets 1, the email views 2 to 4, the phone views 5
        // to 7, changePassword and imageView3 8 and 9, recentHdr and imageView4 10 and 11, the
        // approval views 12 to 14, and the code generator views 15 and 16.
        if ((dirtyFlags & 0x4L) != 0) {
            this.approvalDetail.setOnClickListener(mCallback17);
            this.approvalHdr.setOnClickListener(mCallback15);
            this.approvalValue.setOnClickListener(mCallback16);
            this.changePassword.setOnClickListener(mCallback11);
            this.codeGeneratorDetail.setOnClickListener(mCallback19);
            this.codeGeneratorHdr.setOnClickListener(mCallback18);
            this.emailDetail.setOnClickListener(mCallback7);
            this.emailHdr.setOnClickListener(mCallback5);
            this.emailValue.setOnClickListener(mCallback6);
            this.hdr1.setOnClickListener(mCallback4);
            this.imageView3.setOnClickListener(mCallback12);
            this.imageView4.setOnClickListener(mCallback14);
            this.phoneDetail.setOnClickListener(mCallback10);
            this.phoneHdr.setOnClickListener(mCallback8);
            this.phoneValue.setOnClickListener(mCallback9);
            this.recentHdr.setOnClickListener(mCallback13);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mClickListener into a local before the null check, so a listener
        // cleared on another thread between check and call cannot cause a NullPointerException;
        // with no listener set, a tap does nothing.
        switch (sourceId) {
            case 1: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // The argument is a string resource read through the tapped view's Resources;
                    // this case uses R.string.test.
                    clickListener.onClick(hdr1.getResources().getString(R.string.test));
                }
                break;
            }
            case 2: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // The email header, value and detail icon all send the same
                    // R.string.click_email text, so the listener cannot tell which of the three
                    // was tapped.
                    clickListener.onClick(emailHdr.getResources().getString(R.string.click_email));
                }
                break;
            }
            case 3: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(emailValue.getResources().getString(R.string.click_email));
                }
                break;
            }
            case 4: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(emailDetail.getResources().getString(R.string.click_email));
                }
                break;
            }
            case 5: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // All three phone views send R.string.click_phone.
                    clickListener.onClick(phoneHdr.getResources().getString(R.string.click_phone));
                }
                break;
            }
            case 6: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(phoneValue.getResources().getString(R.string.click_phone));
                }
                break;
            }
            case 7: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(phoneDetail.getResources().getString(R.string.click_phone));
                }
                break;
            }
            case 8: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // changePassword and imageView3 both send R.string.click_change_password.
                    clickListener.onClick(changePassword.getResources().getString(R.string.click_change_password));
                }
                break;
            }
            case 9: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(imageView3.getResources().getString(R.string.click_change_password));
                }
                break;
            }
            case 10: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // recentHdr and imageView4 both send R.string.click_recent_signin.
                    clickListener.onClick(recentHdr.getResources().getString(R.string.click_recent_signin));
                }
                break;
            }
            case 11: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(imageView4.getResources().getString(R.string.click_recent_signin));
                }
                break;
            }
            case 12: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // All three approval views send R.string.click_approval_method.
                    clickListener.onClick(approvalHdr.getResources().getString(R.string.click_approval_method));
                }
                break;
            }
            case 13: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(approvalValue.getResources().getString(R.string.click_approval_method));
                }
                break;
            }
            case 14: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(approvalDetail.getResources().getString(R.string.click_approval_method));
                }
                break;
            }
            case 15: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Both code generator views send R.string.click_code_generator; 16 is the
                    // highest source id any callback carries.
                    clickListener.onClick(codeGeneratorHdr.getResources().getString(R.string.click_code_generator));
                }
                break;
            }
            case 16: {
                cim.comcast.com.xal.ui.fragments.xinfinityidoverview.AuthenticatorIdListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(codeGeneratorDetail.getResources().getString(R.string.click_code_generator));
                }
                break;
            }
            // Source ids outside 1 to 16 fall through here and are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
