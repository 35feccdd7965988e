/*
 * Robolectric tests of a live broadcast from the anchor's side, run against the in-process BackEnd
 * and its chat groups. goLive grants camera and microphone, opens the live centre through
 * LiveTest, starts the seed's plan from its details and waits until the broadcasting clock leaves
 * zero, so each test begins in a running room. The tests read the room's chat through chat, drive
 * a second IMMessageMgr as a viewer in the same group, and end the live through the pause or the
 * close button, checking the plan's on_air and status fields in server state.
 */
package com.xiniao.cgmarket;

import static com.xiniao.cgmarket.LiveTest.dialogShowing;
import static com.xiniao.cgmarket.LiveTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.live.LivePlanDetailsActivity;
import com.belveren.component.live.LivePlanOrHisActivity;
import com.belveren.component.live.TCCameraAnchorActivity;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.im.IMMessageMgr;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackEnd;

/** Going live as the anchor: push, chat, likes, the goods dialog and the end. */
public class LiveRoomTest extends AppTest {

    /**
     * Callback for the viewer's IM calls: any error fails the test with the SDK's description, and
     * success needs no action.
     */
    private static final TIMCallBack MUST_SUCCEED = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }

        @Override
        public void onSuccess() {
        }
    };

    /** Each test goes live with the seed's plan, so each starts from the seed's back end. */
    @Before
    public void seedBackEnd() {
        startBackEnd();
    }

    private static List<String> chat(TCCameraAnchorActivity room) {
        ListView list = room.findViewById(R.id.im_msg_listview);
        List<String> out = new ArrayList<>();
        // Reads only the ListView's current child views, the rows laid out on screen, not every
        // item in its adapter.
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(textsOf(list.getChildAt(i)));
        return out;
    }

    /** The anchor starts the seed's plan from its details; returns once the push has started and the clock runs. */
    private static TCCameraAnchorActivity goLive() {
        // The push needs camera and audio permissions, granted before the start so no permission
        // request interrupts it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LivePlanOrHisActivity centre = LiveTest.openCentre();
        LiveTest.click(LiveTest.row(centre, "周末好物直播"));
        LivePlanDetailsActivity details = follow(LivePlanDetailsActivity.class);
        waitUntil(() -> texts(details).contains("耳机与牙刷专场"));
        LiveTest.click(details.findViewById(R.id.tv_live_start));
        TCCameraAnchorActivity room = follow(TCCameraAnchorActivity.class);
        // Waiting on the clock text, not on the activity start, is what ensures the push is
        // running when goLive returns.
        waitUntil(() -> !"00:00:00".equals(((TextView) room.findViewById(R.id.anchor_tv_broadcasting_time)).getText().toString()));
        return room;
    }

    @Test
    public void goLiveChatLikeGoodsAndEnd() {
        TCCameraAnchorActivity room = goLive();
        // The account's first live plan is the one started above; its fields are read straight
        // from server state.
        JsonObject plan = BackEnd.state().accounts.get("13800000001").livePlans.get(0);
        // the push started and the room's chat opened: the clock runs, the slogan is posted
        assertEquals(1, plan.get("on_air").getAsInt());
        assertTrue(chat(room).contains("系统消息：耳机与牙刷专场"));
        // the anchor's own message
        LiveTest.click(room.findViewById(R.id.tv_chat_input_msg));
        Dialog input = dialogShowing("发送");
        ((EditText) input.findViewById(R.id.et_input_message)).setText("大家好");
        LiveTest.click(input.findViewById(R.id.tv_send_msg));
        // Chat lines read as the sender's nickname, a full-width colon, then the message.
        waitUntil(() -> chat(room).contains("小满：大家好"));
        // a viewer in the same room sends a message and a like
        int[] hearts = {0};
        ((ViewGroup) room.findViewById(R.id.heart_layout)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Every heart the room draws is added as a child of heart_layout, so this count is
                // the number of likes shown.
                hearts[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // A separate IMMessageMgr with its own TIMManager acts as viewer 9001 in the group named
        // room followed by the plan's l_id.
        IMMessageMgr viewer = new IMMessageMgr(new TIMManager());
        viewer.login("9001", "sig", MUST_SUCCEED);
        viewer.joinGroup("room" + plan.get("l_id").getAsInt(), MUST_SUCCEED);
        // The group id is set once the join completes; sending waits for it.
        waitUntil(() -> viewer.getGroupId() != null);
        LiveUserInfo fan = new LiveUserInfo();
        fan.setUserId(9001);
        fan.setNickName("阿青");
        fan.setMsg("主播好");
        // enter, the text message and sendBubble are sent in that order; the room then shows a
        // join line, the viewer's message and one heart, and popularity reads 1.
        viewer.sendGroupCustomMessage("enter", fan, MUST_SUCCEED);
        viewer.sendGroupTextMessage(fan, MUST_SUCCEED);
        viewer.sendGroupCustomMessage("sendBubble", fan, MUST_SUCCEED);
        waitUntil(() -> chat(room).contains("阿青：主播好") && hearts[0] == 1);
        assertTrue(chat(room).contains("系统消息：阿青加入直播"));
        assertEquals("人气：1", ((TextView) room.findViewById(R.id.tv_anchor_member_counts)).getText().toString());
        // the goods of the plan
        LiveTest.click(room.findViewById(R.id.tv_icon_ive_room_products));
        // The goods dialog's title carries the plan's goods count, 2, and lists both goods.
        assertTrue(shown(dialogShowing("直播商品（2）")).containsAll(Arrays.asList("无线蓝牙耳机", "声波电动牙刷")));
        // the end: the finish dialog shows the server's title, popularity and goods count
        LiveTest.click(room.findViewById(R.id.iv_live_pause));
        // Confirming the exit prompt sends the end of the live to the server.
        LiveTest.click(dialogShowing("当前正在直播，是否退出直播？").findViewById(R.id.tv_message_confirm));
        // The finish dialog is filled once the end request returns; the plan's title appearing in
        // it marks that.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shown(d).contains("周末好物直播")));
        List<String> finish = shown(dialogShowing("直播已结束"));
        // Takes the six texts starting at the viewers label: label and value pairs for viewers,
        // popularity and goods, the popularity shown as the server sent it.
        assertEquals(Arrays.asList("观看人数", "1", "人气", "1.3万", "直播商品", "2"), finish.subList(finish.indexOf("观看人数"), finish.indexOf("观看人数") + 6));
        // After the end the plan's status on the server is 4.
        assertEquals(4, plan.get("status").getAsInt());
    }

    @Test
    public void closeButtonEndsTheLive() {
        TCCameraAnchorActivity room = goLive();
        JsonObject plan = BackEnd.state().accounts.get("13800000001").livePlans.get(0);
        // the anchor taps the close button at the top and confirms
        LiveTest.click(room.findViewById(R.id.btn_close));
        // The close button brings up the same exit prompt as the pause button, and confirming it
        // ends the live the same way.
        LiveTest.click(dialogShowing("当前正在直播，是否退出直播？").findViewById(R.id.tv_message_confirm));
        Dialog finish = dialogShowing("直播已结束");
        waitUntil(() -> shown(finish).contains("周末好物直播"));
        // Ending through the close button leaves the same status 4 on the server's plan.
        assertEquals(4, plan.get("status").getAsInt());
    }
}
