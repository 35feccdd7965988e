// Stand-in for StateFrameLayout (not served by any registry): a FrameLayout that shows either its own content
// children (normal) or the empty view given to setEmptyView (empty).
package am.widget.stateframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class StateFrameLayout extends FrameLayout {

    private View emptyView;
    private boolean showingEmpty;
    /** The content children's own visibility, kept while the empty view hides them. */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public StateFrameLayout(Context context) {
        super(context);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view shown by empty(); it replaces an earlier one. */
    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        if (view != null) {
            view.setVisibility(showingEmpty ? VISIBLE : GONE);
            addView(view);
        }
    }

    /** Shows the empty view instead of the content. */
    public void empty() {
        if (showingEmpty || emptyView == null) {
            return;
        }
        showingEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyView) {
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        emptyView.setVisibility(VISIBLE);
    }

    /** Shows the content again, each child as it was. */
    public void normal() {
        if (!showingEmpty) {
            return;
        }
        showingEmpty = false;
        emptyView.setVisibility(GONE);
        for (Map.Entry<View, Integer> saved : contentVisibility.entrySet()) {
            saved.getKey().setVisibility(saved.getValue());
        }
        contentVisibility.clear();
    }
}
