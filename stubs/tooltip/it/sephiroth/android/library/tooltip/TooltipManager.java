// Stand-in for Tooltip (not served by any registry): the app-wide tooltip manager and its attach/detach listeners.
package it.sephiroth.android.library.tooltip;

import java.util.ArrayList;
import java.util.List;

/**
 * The app only registers a listener; it never shows a tooltip, so no tooltip is ever attached and
 * the listeners are only kept.
 */
public class TooltipManager {

    private static final TooltipManager INSTANCE = new TooltipManager();

    private final List<OnTooltipAttachedStateChange> listeners = new ArrayList<>();

    public static TooltipManager getInstance() {
        return INSTANCE;
    }

    public void addOnTooltipAttachedStateChange(OnTooltipAttachedStateChange listener) {
        listeners.add(listener);
    }

    public interface OnTooltipAttachedStateChange {
        void onTooltipAttached(int id);

        void onTooltipDetached(int id);
    }

    /**
     * Named by the app only as the type of a field it never sets.
     */
    public static class Builder {
    }
}
