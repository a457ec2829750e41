/*
 * Abstract holder for five views of one block: two LinearLayouts, two TextViews and a
 * GradientProgressView. The constructor stores each reference and passes the rest to
 * ViewDataBinding. The root ConstraintLayout is not among these fields; ProgressBlockBindingImpl
 * keeps it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.GradientProgressView;

public abstract class ProgressBlockBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blockBottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView doneTextView;
    @NonNull
    public final TextView errorFaceTextView;
    @NonNull
    public final GradientProgressView progressView;

    /**
     * blockBottomLayout and contentLayout are both LinearLayouts, and doneTextView and
     * errorFaceTextView are both TextViews, so a swapped argument compiles.
     * ProgressBlockBindingImpl takes them from slots 3, 1, 5 and 2.
     */
    public ProgressBlockBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout blockBottomLayout, final TextView doneTextView, final TextView errorFaceTextView, final GradientProgressView progressView, final LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.blockBottomLayout = blockBottomLayout;
        this.doneTextView = doneTextView;
        this.errorFaceTextView = errorFaceTextView;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
    }
}
