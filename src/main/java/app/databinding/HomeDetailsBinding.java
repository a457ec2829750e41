/*
 * Binds the program details screen to a V2HomeDetailsViewModel and routes taps on four views to
 * it. The constructor maps 25 view slots, passes 24 of them to the parent and keeps the root
 * ConstraintLayout itself. It then creates four ClickListener objects numbered 1 to 4.
 * executeBindings attaches them when bit 0x2 is set, which invalidateAll does. setViewModel only
 * marks 0x1, because onClick reads this.viewModel at tap time and needs no rebind to see a new
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.screens.homedetails.V2HomeDetailsViewModel;
import callback.ClickListener;

public class HomeDetailsBinding extends AbstractHomeDetailsBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 24 are found by id. Slots 0 to 4 are absent here and come from view tags: the
        // root plus the four clickable views whose tags the constructor clears.
        viewsWithIds.put(R.id.nestedScrollView, 5);
        viewsWithIds.put(R.id.headerConstraintLayout, 6);
        viewsWithIds.put(R.id.iconProgramImageView, 7);
        viewsWithIds.put(R.id.nameTextView, 8);
        viewsWithIds.put(R.id.timerTextView, 9);
        viewsWithIds.put(R.id.aboutConstraintLayout, 10);
        viewsWithIds.put(R.id.descriptionProgramTextView, 11);
        viewsWithIds.put(R.id.gradientWhileView, 12);
        viewsWithIds.put(R.id.after4WeeksLinearLayout, 13);
        viewsWithIds.put(R.id.after4WeeksLinearLayoutCont, 14);
        viewsWithIds.put(R.id.completeDaysLinearLayoutCont, 15);
        viewsWithIds.put(R.id.completeDaysTextView, 16);
        viewsWithIds.put(R.id.weeksLinearLayoutCont, 17);
        viewsWithIds.put(R.id.weekLinearLayoutCont, 18);
        viewsWithIds.put(R.id.buttonTextView, 19);
        viewsWithIds.put(R.id.progressLinearLayout, 20);
        viewsWithIds.put(R.id.lottieAnimationView, 21);
        viewsWithIds.put(R.id.dayCompletedTextView, 22);
        viewsWithIds.put(R.id.daySubCompletedTextView, 23);
        viewsWithIds.put(R.id.dayKeepGoingCompletedTextView, 24);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final View.OnClickListener clickListener_1;
    @Nullable
    public final View.OnClickListener clickListener_2;
    @Nullable
    public final View.OnClickListener clickListener_3;
    // 0x1: view model set, 0x2: listeners need binding
    public long dirtyFlags = -1L;

    public HomeDetailsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 25 is one more than the highest slot, 24.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, includes, viewsWithIds));
    }

    public HomeDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent's parameter order is not slot order. For example, the about layout (slot 10)
        // comes first and the scroll view (slot 5) near the end. Each cast must match the view
        // type at that slot, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (View) bindings[1]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (View) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (ImageView) bindings[7]
                , (LottieAnimationView) bindings[21]
                , (TextView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[9]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17]
        );
        this.closeView.setTag(null);
        this.overlayImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueCardView.setTag(null);
        this.loaderImageView.setTag(null);
        setRootTag(view);
        // Number-to-view pairing, traced through executeBindings and onClick: 1 is closeView and
        // calls closeScreen, 2 is overlayImageView and calls hideLoading, 3 is loaderImageView and
        // calls showLoading, and 4 is continueCardView and calls onContinueClicked.
        this.clickListener = new ClickListener(this, 4);
        this.clickListener_1 = new ClickListener(this, 2);
        this.clickListener_2 = new ClickListener(this, 3);
        this.clickListener_3 = new ClickListener(this, 1);
        // Comes after the listeners are created, because the rebind it requests attaches them;
        // before this they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Variable id 4 is the view model; other ids return false.
        if (4 == variableId) {
            setViewModel((V2HomeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable V2HomeDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock, so a bit set concurrently is not lost between the
            // read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation; later setViewModel calls leave
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeView.setOnClickListener(this.clickListener_3);
            this.overlayImageView.setOnClickListener(this.clickListener_1);
            this.continueCardView.setOnClickListener(this.clickListener);
            this.loaderImageView.setOnClickListener(this.clickListener_2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to the ClickListener; a number with no case does nothing.
        // In every case a missing view model means the call is skipped.
        switch(sourceId) {
            case 1 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                V2HomeDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeScreen();
                }
                break;
            }
            case 4 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                V2HomeDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                V2HomeDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideLoading();
                }
                break;
            }
            case 3 :
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                V2HomeDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showLoading();
                }
                break;
            }
        }
    }
}
