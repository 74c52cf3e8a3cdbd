/*
 * Builds the settings screen's binding from the inflated tree and drives the included toolbar. The
 * static tables give mapBindings a 9-slot array: slot 0 is the root, slot 1 the toolbar's binding,
 * and slots 2 to 8 the rows, switch and texts found by id. A single dirty bit, set by
 * invalidateAll, makes the next executeBindings give the toolbar the settings title and the back
 * icon before flushing the toolbar's own bindings.
 */
package com.callezo.core_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.core_calendar.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Sets the toolbar's title to the settings title and its left icon to the back icon.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included directly in the root (slot 0) and bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly in the root (index 0), and its binding goes to slot 1, built
        // from the calendar_app_bar_layout layout.
        sIncludes.setIncludes(0, new String[] {"calendar_app_bar_layout"}, new int[] {1},
            new int[] {R.layout.calendar_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_theme_mode, 2);
        sViewsWithIds.put(R.id.switch_theme_mode, 3);
        sViewsWithIds.put(R.id.text_about_us, 4);
        sViewsWithIds.put(R.id.text_hijri_correction, 5);
        sViewsWithIds.put(R.id.text_more_apps, 6);
        sViewsWithIds.put(R.id.text_private_policy, 7);
        sViewsWithIds.put(R.id.text_share_app, 8);
    }
    // Dirty bits: 0x1 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root, the toolbar and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so the toolbar from slot 1 is passed
        // last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (SwitchMaterial) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CalendarAppBarLayoutBinding) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Schedules the first bind, which fills the toolbar's title and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the resource-backed values for a push on the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes its own views rebind on that same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work; otherwise the toolbar decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never makes anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so an invalidation during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0x1 both toolbar setters run; a pass with no bits leaves the toolbar's values
        // as they are.
        if ((dirtyFlags & 0x1L) != 0) {
                toolbar.setSrcLeft(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
                toolbar.setTitle(getRoot().getResources().getString(R.string.screen_title_settings));
        }
        // Flushed every pass, so the toolbar's pending values are applied together with its
        // parent.
        toolbar.executePendingBindings();
    }
}
