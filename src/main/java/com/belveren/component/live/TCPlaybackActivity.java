/*
 * Starts playback in initViews and stops it in onDestroy, so the player lives as long as the
 * screen. Both the cover and the URL are read from the launching intent's extras.
 */
package com.belveren.component.live;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.GlideUtils;
import com.tencent.rtmp.TXLivePlayer;

/**
 * Replay of a finished live: its "cover" under the video view, which plays "play_url" (the
 * recording, an FLV file) until the screen closes.
 */
@Route(path = RouterPath.TC_PLAY_BACK)
public class TCPlaybackActivity extends BaseActivity {

    private TXLivePlayer mLivePlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_playback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar(getString(R.string.live_playback));
        GlideUtils.loadImage(findViewById(R.id.iv_cover), getIntent().getStringExtra("cover"));
        // One player per activity instance, created here and used again only by onDestroy.
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(findViewById(R.id.video_view));
        mLivePlayer.startPlay(getIntent().getStringExtra("play_url"), TXLivePlayer.PLAY_TYPE_VOD_FLV);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy(), while the activity that created the player still
        // exists.
        mLivePlayer.stopPlay(true);
        super.onDestroy();
    }
}
