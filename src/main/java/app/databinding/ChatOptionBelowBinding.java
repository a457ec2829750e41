/*
 * Holds typed references to a dialog layout's root frame and options row, plus a bindable dialog
 * field that subclasses fill through their constructors and setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.dialogs.DialogChatOptionBelow;

public abstract class ChatOptionBelowBinding extends ViewDataBinding {

    /**
     * Starts null; the subclass assigns it through setChatOptionBelow when setVariable receives id
     * 1.
     */
    @Bindable
    public DialogChatOptionBelow chatOptionBelow;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearLayout optionsLayout;

    public ChatOptionBelowBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout rootFrame
            , LinearLayout optionsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.optionsLayout = optionsLayout;
    }

}
