package com.cg.tvlive.listener;

import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.dialog.AudienceManageDialog;

/**
 * Makes the audience management dialog for a viewer tapped in the chat list.
 */
public interface IAudienceManageDialogListener {
    AudienceManageDialog.Builder createBuilder(LiveUserInfo anchorInfo);
}
