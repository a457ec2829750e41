/*
 * Gives a scheduling screen's binding typed access to its two wheel pickers, a switch, a day
 * container, text and image views and a root frame. It also holds two bindable view model fields,
 * one for the screen and one of a shared type. Subclasses supply every view through the
 * constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.schedule.ScheduleViewModel;
import com.pelneren.faceyoga.ui.views.WheelView;

public abstract class ScheduleBinding extends ViewDataBinding {

    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final WheelView firstWheelView;
    @NonNull
    public final LinearLayout daysContainer;
    @NonNull
    public final WheelView secondWheelView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * The screen's own view model; it starts null until a subclass or caller assigns it.
     */
    @Bindable
    public ScheduleViewModel scheduleViewModel;
    /**
     * A separate bindable variable of the shared view model type, assigned independently of the
     * screen view model.
     */
    @Bindable
    public SharedViewModel sharedViewModel;

    /**
     * Eleven views are taken in this fixed order, so a subclass passing two same-typed views
     * swapped, such as the wheels, would compile but fill the wrong fields.
     */
    public ScheduleBinding(Object bindingComponent, View root, int localFieldCount
            , View firstView
            , View secondView
            , SwitchCompat switchCompat
            , WheelView firstWheelView
            , LinearLayout daysContainer
            , WheelView secondWheelView
            , ImageView imageView
            , TextView titleTextView
            , TextView subtitleTextView
            , TextView hintTextView
            , FrameLayout rootFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.switchCompat = switchCompat;
        this.firstWheelView = firstWheelView;
        this.daysContainer = daysContainer;
        this.secondWheelView = secondWheelView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.hintTextView = hintTextView;
        this.rootFrame = rootFrame;
    }

}
