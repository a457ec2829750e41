/*
 * Holds a layout's root ConstraintLayout, two text views, a LoaderTextInfoView and a
 * ProgressOnBoarding, each assigned once by the constructor. It also declares a bindable
 * NewBoard8ViewModel field. Nothing here reads that field, so what it drives is decided by a
 * subclass's binding code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard8.NewBoard8ViewModel;
import com.pelneren.faceyoga.ui.views.LoaderTextInfoView;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard8Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final LoaderTextInfoView loaderView;
    @NonNull
    public final ProgressOnBoarding progressView;
    @NonNull
    public final TextView infoTextView;

    @Bindable
    public NewBoard8ViewModel viewModel;

    public NewBoard8Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleTextView, LoaderTextInfoView loaderView, ProgressOnBoarding progressView, TextView infoTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.loaderView = loaderView;
        this.progressView = progressView;
        this.infoTextView = infoTextView;
    }
}
