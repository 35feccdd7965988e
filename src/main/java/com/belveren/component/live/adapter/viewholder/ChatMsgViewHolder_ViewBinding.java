/*
 * Connects a ChatMsgViewHolder's four view fields to the views in its row, and later releases
 * them. The constructor fills each field from the source view by id. unbind drops the references
 * so the holder no longer keeps those views alive, and it may run only once.
 */
package com.belveren.component.live.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ChatMsgViewHolder_ViewBinding implements Unbinder {
  private ChatMsgViewHolder target;

  @UiThread
  public ChatMsgViewHolder_ViewBinding(ChatMsgViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class.
    // Its message names the field, so a layout change fails here instead of later on a null.
    target.ivLiveChatHead = Utils.findRequiredViewAsType(source, R.id.iv_live_chat_head, "field 'ivLiveChatHead'", ImageView.class);
    target.tvAdminMark = Utils.findRequiredViewAsType(source, R.id.tv_admin_mark, "field 'tvAdminMark'", TextView.class);
    target.tvChatTxtMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_txt_msg, "field 'tvChatTxtMsg'", TextView.class);
    target.llChatItem = Utils.findRequiredViewAsType(source, R.id.ll_chat_item, "field 'llChatItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMsgViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveChatHead = null;
    target.tvAdminMark = null;
    target.tvChatTxtMsg = null;
    target.llChatItem = null;
  }
}
