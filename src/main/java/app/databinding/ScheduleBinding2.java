/*
 * Binds a twelve-slot schedule layout to a ScheduleViewModel and a SharedViewModel. The
 * constructor maps the view tree and passes eleven views to ScheduleBinding in that base's
 * parameter order. It keeps the root ConstraintLayout, creates one click listener and marks
 * everything dirty, and the first binding pass attaches the listener. setSharedViewModel only
 * stores its value. setViewModel, invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags, which is guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import client.boonbon.boonbonsdk.common.SdkBaseViewModel;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.schedule.ScheduleViewModel;
import com.pelneren.faceyoga.ui.views.WheelView;

/**
 * Binds a layout where only imageView is wired. A tap on it calls releaseSdk on the schedule
 * view model through its SdkBaseViewModel type.
 */
public class ScheduleBinding2 extends ScheduleBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 2 to 11 must match the constructor's casts. Slots 0 (root) and 1 (imageView)
        // are found by tag, and the size of 12 covers 0 to 11.
        viewIdMap.put(R.id.textView4, 2);
        viewIdMap.put(R.id.textView2, 3);
        viewIdMap.put(R.id.textView3, 4);
        viewIdMap.put(R.id.itemsDayOfWeek, 5);
        viewIdMap.put(R.id.blockView, 6);
        viewIdMap.put(R.id.timeFrameLayout, 7);
        viewIdMap.put(R.id.hourWheelView, 8);
        viewIdMap.put(R.id.minutesWheelView, 9);
        viewIdMap.put(R.id.blockTimeView, 10);
        viewIdMap.put(R.id.enableReminderSwitchCompat, 11);
    }

    public ScheduleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public ScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: 10, 6, 11,
        // 8, 5, 9, 1, 3, 4, 2, 7. Moving an id to a different slot means updating the matching
        // cast here.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (View) bindings[6]
                , (SwitchCompat) bindings[11]
                , (WheelView) bindings[8]
                , (LinearLayout) bindings[5]
                , (WheelView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[7]
        );
        // The root is kept here rather than in the base. The tags of slots 0 and 1 are cleared
        // after mapBindings has read them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed in, but onClick ignores sourceId.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone means full invalidation, and only this bit makes executeBindings
            // attach the listener. Any pending bits are replaced, not merged.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the schedule view model and id 3 the shared one. Any other id returns false
        // and changes nothing.
        if (4 == variableId) {
            setViewModel((ScheduleViewModel) variable);
        }
        else if (3 == variableId) {
            setSharedViewModel((SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ScheduleViewModel variable) {
        this.scheduleViewModel = variable;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x4. onClick reads
            // scheduleViewModel at tap time, so the next tap uses the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable SharedViewModel variable) {
        // No dirty bit, notification or rebind request follows, so this call never makes
        // hasPendingBindings true.
        this.sharedViewModel = variable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The click listener is only attached on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is held through its SdkBaseViewModel type, which declares the releaseSdk call
        // below. With no model set, a tap does nothing.
        SdkBaseViewModel viewModel1 = scheduleViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1.releaseSdk();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
