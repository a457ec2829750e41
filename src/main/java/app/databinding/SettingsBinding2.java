/*
 * Binds the settings screen to a SettingsViewModel and sends taps on five views to it. The
 * constructor maps nine slots, passes eight to the parent, keeps the root NestedScrollView and
 * builds five ClickListener objects numbered 1 to 5. invalidateAll sets bit 0x4, which makes
 * executeBindings attach all five. setViewModel marks bit 0x1 and notifies property 4, and onClick
 * reads this.viewModel at tap time. setSharedViewModel stores its argument in the parent's field
 * and touches neither the flags nor the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.settings.SettingsViewModel;
import com.pelneren.faceyoga.ui.views.SettingsItemView;
import callback.ClickListener;

public class SettingsBinding2 extends SettingsBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by id. Slots 0 to 5 come from tags: the scroll view root and the
        // five clickable views whose tags the constructor clears.
        viewsWithIds.put(R.id.titleTextView, 6);
        viewsWithIds.put(R.id.notificationTitleTextView, 7);
        viewsWithIds.put(R.id.aboutAppTitleTextView, 8);
    }

    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // 0x1: view model set, 0x4: listeners need binding
    public long dirtyFlags = -1L;

    public SettingsBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 covers slots 0 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includes, viewsWithIds));
    }

    public SettingsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Parent order starts with the about title (slot 8) and then mixes item and title views
        // from various slots. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[8]
                , (SettingsItemView) bindings[3]
                , (SettingsItemView) bindings[5]
                , (TextView) bindings[1]
                , (SettingsItemView) bindings[2]
                , (TextView) bindings[7]
                , (SettingsItemView) bindings[4]
                , (TextView) bindings[6]
        );
        this.notificationsItemView.setTag(null);
        this.privacyItemView.setTag(null);
        this.versionTextView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rateItemView.setTag(null);
        this.shareItemView.setTag(null);
        setRootTag(view);
        // Number-to-view-to-action, traced through executeBindings and onClick: 1 is
        // versionTextView and calls sendFeedback, 2 is rateItemView and calls openSubscription, 3
        // is notificationsItemView and calls showContacts, 4 is shareItemView and calls
        // openSecondaryLink, and 5 is privacyItemView and calls openPrivacyPolicy.
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Placed after the five listeners are built, so the rebind it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Variable id 4 is the view model and id 3 the shared view model; any other id returns
        // false.
        if (4 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else if (3 == variableId) {
            setSharedViewModel((SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable SharedViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and reset under the lock in one step, so a bit set concurrently is not lost
            // between the read and the reset.
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit leads to view work; a pass with just bit 0x1 clears the flags and
        // attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.notificationsItemView.setOnClickListener(this.mCallback3);
            this.privacyItemView.setOnClickListener(this.mCallback5);
            this.versionTextView.setOnClickListener(this.mCallback1);
            this.rateItemView.setOnClickListener(this.mCallback2);
            this.shareItemView.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the ClickListener number; a number with no case does nothing. Every case
        // skips its call when no view model is set.
        switch(sourceId) {
            case 1 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SettingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendFeedback();
                }
                break;
            }
            case 5 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SettingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 3 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SettingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showContacts();
                }
                break;
            }
            case 4 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SettingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSecondaryLink();
                }
                break;
            }
            case 2 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SettingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSubscription();
                }
                break;
            }
        }
    }
}
