// Stand-in for Tencent LiteAV, the live SDK (not served by any registry; a decoder and renderer that cannot run here): the stream player, keeping the state it is put in.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Nothing is fetched or decoded: the view stays dark, startPlay only records the URL and
 * stopPlay drops it.
 */
public class TXLivePlayer {

    /** An FLV file played on demand (a recording, not a live stream). */
    public static final int PLAY_TYPE_VOD_FLV = 2;

    private TXCloudVideoView playerView;
    private String playUrl;
    private int playType;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /**
     * Returns 0: the URL is taken (nothing is fetched).
     */
    public int startPlay(String url, int type) {
        playUrl = url;
        playType = type;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        return 0;
    }
}
