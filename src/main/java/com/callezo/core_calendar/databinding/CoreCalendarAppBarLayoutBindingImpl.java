/*
 * Keeps the title text and the left image of core_calendar_app_bar_layout in step with their
 * values. setTitle and setSrcLeft store the value, set a bit in mDirtyFlags under the object's
 * lock, notify listeners and request a rebind. executeBindings takes the flags, zeroes them, and
 * writes only the views whose bit or the full-refresh bit is set. setSrcRight and setCalendarName
 * only store their values, so they never update a view. The back image and shuffle text are found
 * by id and receive no binding. The constructor finishes with invalidateAll, so the first pass
 * writes every bound view.
 */
package com.callezo.core_calendar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callezo.core_calendar.BR;
import com.callezo.core_calendar.R;

public class CoreCalendarAppBarLayoutBindingImpl extends CoreCalendarAppBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_back and tv_shuffle_calendar have ids but no binding expression, so they go into
        // slots 3 and 4 of the lookup array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_shuffle_calendar, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 0x1 title, 0x8 srcLeft, 0x10 invalidateAll
    private long mDirtyFlags = -1L;

    public CoreCalendarAppBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the left image, 2 the title, 3 the back image and 4 the
        // shuffle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoreCalendarAppBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3, the back image, comes before
        // slot 1, the left image. Passing the slots in index order would swap the two ImageViews.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the root and the views with expressions were found by tag and need their tag
        // cleared; the back image and shuffle text were found by id.
        this.ivLeft.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops single bits, which is harmless because 0x10
                // matches both masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the variable was not taken. A value
        // of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.srcRight == variableId) {
            setSrcRight((Drawable) variable);
        }
        else if (BR.calendarName == variableId) {
            setCalendarName((String) variable);
        }
        else if (BR.srcLeft == variableId) {
            setSrcLeft((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps bits left by other setters. setTitle followed by setSrcLeft before a pass
            // gives 0x9, and both views update together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSrcRight(@Nullable Drawable SrcRight) {
        // Stores the drawable with no dirty bit and no rebind, so it is only visible through
        // getSrcRight.
        this.mSrcRight = SrcRight;
    }
    @Override
    public void setCalendarName(@Nullable String CalendarName) {
        this.mCalendarName = CalendarName;
    }
    @Override
    public void setSrcLeft(@Nullable Drawable SrcLeft) {
        this.mSrcLeft = SrcLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.srcLeft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is watched, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Drawable srcLeft = mSrcLeft;

        // For example, after invalidateAll the flags are 0x10. 0x10 & 0x11 and 0x10 & 0x18 are
        // both nonzero, so the title and the left image are both written.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivLeft, srcLeft);
        }
    }
}
