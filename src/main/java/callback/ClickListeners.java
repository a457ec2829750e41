package callback;

import android.view.View;

/** Click adapter of the binding classes: passes a view's click to its ClickListener with the source id. */
public final class ClickListeners implements View.OnClickListener {
    private final ClickListener mListener;
    private final int mSourceId;

    public ClickListeners(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
