package callback;

import android.view.View;

/**
 * Click adapter of the binding classes: passes a view's click to its ClickHandler with the source id.
 * The bindings implement the handler under three method names, so each is a no-op default and a
 * click calls all three; a handler overrides one of them.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler mHandler;
    private final int mSourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler.onClick(mSourceId, view);
        mHandler.handleClick(mSourceId, view);
        mHandler._internalCallbackHandleClick(mSourceId, view);
    }

    public interface ClickHandler {
        default void onClick(int sourceId, View view) {
        }

        default void handleClick(int sourceId, View view) {
        }

        default void _internalCallbackHandleClick(int sourceId, View view) {
        }
    }
}
