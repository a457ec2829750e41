/*
 * Holds the views of an onboarding step and the view model that its click is sent to, as an
 * abstract base filled in by a subclass. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores each view in its same-named final field.
 * mNewBoard4ViewModel starts null until a setter assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard4.NewBoard4ViewModel;
import com.pelneren.faceyoga.ui.views.LoaderTextInfoView;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard4Binding extends ViewDataBinding {
  @Bindable
  public NewBoard4ViewModel mNewBoard4ViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final LoaderTextInfoView infoLoaderTextInfoView;

  @NonNull
  public final ProgressOnBoarding progressOnBoarding;

  @NonNull
  public final TextView titleTextView;

  /**
   * actionTextView and titleTextView share a type and differ only by position, so swapping them
   * compiles but wires the wrong view.
   */
  public NewBoard4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView actionTextView,
      LoaderTextInfoView infoLoaderTextInfoView, ProgressOnBoarding progressOnBoarding,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionTextView = actionTextView;
    this.infoLoaderTextInfoView = infoLoaderTextInfoView;
    this.progressOnBoarding = progressOnBoarding;
    this.titleTextView = titleTextView;
  }
}
