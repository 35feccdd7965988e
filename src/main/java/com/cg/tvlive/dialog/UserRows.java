/*
 * Renders a user list into a container, inflating one row per LiveUserInfo. The Row callback
 * chooses each row's label and handles its action tap, and the empty view is toggled to match.
 * Each fill call rebuilds from scratch, so callers pass the whole current list every time.
 */
package com.cg.tvlive.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.utils.TCUtils;

import java.util.List;

/**
 * Rows of users in the live dialogs: head, name, an optional label and an action button.
 */
class UserRows {

    interface Row {
        /** Label shown under the name, or null. */
        String label(LiveUserInfo user);

        void onAction(LiveUserInfo user);
    }

    /** Replaces the rows of container with users; empty shows when there are none. */
    static void fill(ViewGroup container, View empty, List<LiveUserInfo> users, String action, Row row) {
        // Rows are not reused, so repeated refreshes do not accumulate duplicates.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // A null list is treated like an empty one: no rows are added, and the empty view shows.
        if (users != null) {
            for (LiveUserInfo user : users) {
                View item = inflater.inflate(R.layout.item_live_dialog_user, container, false);
                // An empty avatar URL shows R.drawable.ic_head through TCUtils. The name below
                // falls back to the numeric user id when the nickname is empty.
                TCUtils.showCirclePicWithUrl(container.getContext(), (ImageView) item.findViewById(R.id.iv_user_head),
                        user.getAvatar(), R.drawable.ic_head);
                ((TextView) item.findViewById(R.id.tv_user_name)).setText(
                        TextUtils.isEmpty(user.getNickName()) ? String.valueOf(user.getUserId()) : user.getNickName());
                String label = row.label(user);
                TextView labelView = item.findViewById(R.id.tv_user_label);
                labelView.setText(label);
                // Both null and "" hide the label, so Row.label may return either to mean none.
                labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
                TextView actionView = item.findViewById(R.id.tv_user_action);
                actionView.setText(action);
                // Each lambda captures its own row's user, so the tap reports that user, not the
                // last one in the list.
                actionView.setOnClickListener(v -> row.onAction(user));
                container.addView(item);
            }
        }
        // The empty view is decided from the child count after filling, so it reflects the rows
        // actually added.
        empty.setVisibility(container.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
