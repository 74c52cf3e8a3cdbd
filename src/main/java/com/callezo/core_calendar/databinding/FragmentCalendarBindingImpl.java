/*
 * Builds the calendar screen's binding from the inflated tree and keeps the included app bar in
 * step with it. The static tables tell mapBindings where each view goes in an 11-slot array: slot
 * 0 is the root, slot 1 the app bar's binding, slots 2 to 10 the views found by id. The private
 * constructor casts those slots into the base fields. A single dirty bit, set by invalidateAll,
 * makes the next executeBindings push the calendar title and the settings icon into the app bar,
 * after which the app bar flushes its own bindings.
 */
package com.callezo.core_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.core_calendar.R;

/**
 * Sets the app bar's title to the calendar title and its left icon to the settings icon.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar is included directly in the root (slot 0) and bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the view holding the include and 1 the slot for its binding; the layout id
        // lets mapBindings bind the included root as that layout.
        sIncludes.setIncludes(0, new String[] {"core_calendar_app_bar_layout"}, new int[] {1},
            new int[] {R.layout.core_calendar_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // legendLayout's root lands in slot 2 as a plain View and is wrapped later by
        // CalendarDayLegendContainerBinding.bind.
        sViewsWithIds.put(R.id.legendLayout, 2);
        sViewsWithIds.put(R.id.calendar_date, 3);
        sViewsWithIds.put(R.id.calendar_date_parent, 4);
        sViewsWithIds.put(R.id.calendar_left, 5);
        sViewsWithIds.put(R.id.calendar_right, 6);
        sViewsWithIds.put(R.id.month_range, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.recyclerViewCalView, 9);
        sViewsWithIds.put(R.id.rvEvent, 10);
    }
    // Dirty bits: 0x1 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10, one per table entry plus the root and the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoreCalendarAppBarLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , CalendarDayLegendContainerBinding.bind((View) bindings[2])
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // The title and icon stay empty until the rebind scheduled here runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The app bar is invalidated too, so its values are rebound when executeBindings calls its
        // executePendingBindings.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is left here; otherwise the answer comes from the app bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means an invalidateAll that arrives
            // during binding leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values come from resources and never change, so they are pushed only after
        // invalidateAll: with bits 0x1 both setters run, and a later pass with 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                appBar.setSrcLeft(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_calendar));
                appBar.setTitle(getRoot().getResources().getString(R.string.calendar));
        }
        // Runs on every pass, so anything the app bar still has pending is applied together with
        // its parent.
        appBar.executePendingBindings();
    }
}
