/*
 * Keeps final references to a ModernCirclePhotoFullView and two ConstraintLayouts, handed in by a
 * subclass that has already located them. Binding behaviour comes from ViewDataBinding and the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.ModernCirclePhotoFullView;

/**
 * Base for the take-photo screen (take_photo_fragment): the camera page and the result page with
 * the photo.
 */
public abstract class TakePhotoBindingBase extends ViewDataBinding {
    @NonNull
    public final ModernCirclePhotoFullView modernCirclePhotoFullView;
    @NonNull
    public final ConstraintLayout takePhotoPage0ConstraintLayout;
    @NonNull
    public final ConstraintLayout takePhotoPage1ConstraintLayout;

    /**
     * The two ConstraintLayouts share a type, so a subclass that swapped page0 and page1 would
     * still compile. Order alone decides which field holds which page.
     */
    public TakePhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ModernCirclePhotoFullView modernCirclePhotoFullView
            , ConstraintLayout takePhotoPage0ConstraintLayout
            , ConstraintLayout takePhotoPage1ConstraintLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modernCirclePhotoFullView = modernCirclePhotoFullView;
        this.takePhotoPage0ConstraintLayout = takePhotoPage0ConstraintLayout;
        this.takePhotoPage1ConstraintLayout = takePhotoPage1ConstraintLayout;
    }
}
