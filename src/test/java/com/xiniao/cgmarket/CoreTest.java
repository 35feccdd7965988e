/*
 * Robolectric tests of the shared app core, each driving a real screen against the in-process
 * BackEnd whose State the test edits directly. logIn sends a real login request through
 * ModelService and passes the returned data to User.loginSuccess, so later requests carry a token
 * the back end accepts. seedUser exposes that account's lists, so a test can add messages or take
 * an address away. rows, list and pull read and drive the list and refresh layout by their shared
 * ids, while the inherited waitUntil, texts, lastToast and nextStarted poll for asynchronous
 * results. Tests that stop the server or remove seed data put it back in finally.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.biz.home.MsgActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.login.RegisterActivity;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.config.Config;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.BackEnd;
import server.State;

/** The core every screen rests on: requests and their errors, the paged list base, the login guard. */
public class CoreTest extends AppTest {
    /**
     * Phone of the seed account; logIn and seedUser both key on it, so the account seedUser
     * returns is the one the logged-in requests act on.
     */
    static final String PHONE = "13800000001";

    /** Logs the seed user in with the password, as the account screen's request does. */
    static void logIn() {
        // blockingFirst blocks the test thread until the first response arrives, so the user is
        // logged in before any screen is built.
        User.loginSuccess(ModelService.getService().login(PHONE, "abc123", "", 1, "app").blockingFirst().getData());
    }

    static State.Account seedUser() {
        // Returns the account object held in the back end's state map, not a copy, so tests change
        // its lists in place.
        return BackEnd.state().accounts.get(PHONE);
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** Rows of the list's page adapter (the paging footer left out). */
    static int rows(Activity a) {
        // The list's adapter wraps the page adapter in a footer adapter; counting the inner
        // adapter leaves the paging footer row out, so a count of 10 means ten messages.
        return ((com.belveren.module_base.adapter.BaseRecyclerFooterAdapter<?>) list(a).getAdapter()).getInnerAdapter().getItemCount();
    }

    /** A finger pulling the view down from its top. */
    static void pull(View v) {
        // All four events share one down time, as the events of one gesture must; y goes 5, 200,
        // 400 and the finger lifts at 400, all at x 100, a 395-pixel drag downward from near the
        // top.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // The arguments are down time, event time, action, x, y and meta state.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void listLoadsNextPagesToTheEndAndPullReloadsPageOne() {
        logIn();
        List<JsonObject> messages = seedUser().messages;
        // Twelve messages are added to the seed account's; the assertions below expect a first
        // page of ten and fifteen rows in all once paging ends.
        for (int i = 0; i < 12; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("title", "通知" + i);
            m.addProperty("content", "内容" + i);
            messages.add(m);
        }
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();
        waitUntil(() -> rows(msg) > 0);
        assertEquals(10, rows(msg));
        // Scrolling to row 10, just past the last row of page one, reaches the footer and makes
        // the list request the next page.
        list(msg).scrollToPosition(10);
        waitUntil(() -> rows(msg) == 15);
        list(msg).scrollToPosition(15);
        // The second page brings only five rows, fewer than a full page, so the footer shows its
        // end text and no further rows arrive.
        waitUntil(() -> texts(msg).contains("没有更多了"));
        assertEquals(15, rows(msg));

        JsonObject news = new JsonObject();
        news.addProperty("title", "新消息");
        // Inserted at the head after paging has ended, this message can only appear through a
        // reload from page one.
        messages.add(0, news);
        list(msg).scrollToPosition(0);
        // A pull counts as a refresh only when the list is at its top, so the test waits until the
        // list can no longer scroll up.
        waitUntil(() -> !list(msg).canScrollVertically(-1));
        pull(msg.findViewById(R.id.refreshLayout));
        // The refresh replaces all fifteen rows with page one, ten rows, which now begins with the
        // new message.
        waitUntil(() -> rows(msg) == 10);
        assertTrue(texts(msg).contains("新消息"));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyPageOfItsKind() {
        logIn();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The seed account holds exactly one address.
        waitUntil(() -> rows(address) == 1);
        assertTrue(texts(address).contains("默认地址"));
        EditText search = address.findViewById(R.id.et_search);
        search.setText("火星");
        // Enter on the search field submits the query; a term that matches no address empties the
        // list and shows the address-specific empty page.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> rows(address) == 0);
        assertTrue(texts(address).contains("暂无收货地址"));
    }

    @Test
    public void serverRefusalIsToastedAndTheLoadingEnds() {
        logIn();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        waitUntil(() -> rows(address) == 1);
        // Removing the address on the server while the app still shows it makes the delete request
        // fail with a server message; finally restores it for later tests.
        JsonObject gone = seedUser().addresses.remove(0);
        try {
            list(address).findViewById(R.id.tv_delete).performClick();
            // The loading dialog is showing while the delete request is in flight.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            waitUntil(() -> "地址不存在".equals(lastToast()));
            // Once the refusal is toasted the loading dialog has been dismissed, and a refusal of
            // this kind leaves the user logged in.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(User.isLogin());
        } finally {
            seedUser().addresses.add(0, gone);
        }
    }

    @Test
    public void lostLoginLogsOutAndOpensLogin() {
        logIn();
        // Clearing the server's tokens makes the app's token unknown, so the message screen's
        // first request comes back as not logged in.
        BackEnd.state().tokens.clear();
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // The login guard logs the user out, toasts, starts LoginActivity, and the message screen
        // also shows the same text.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("请先登录", lastToast());
        assertFalse(User.isLogin());
        assertTrue(texts(msg).contains("请先登录"));
    }

    @Test
    public void transportFailureShowsTheNetworkError() {
        logIn();
        // With the server stopped the request fails at transport level; the toast and the list's
        // error page both show NetCallback.NETWORK_ERROR, and unlike a lost login the user stays
        // logged in.
        BackEnd.stop();
        try {
            MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();
            waitUntil(() -> NetCallback.NETWORK_ERROR.equals(lastToast()));
            waitUntil(() -> texts(msg).contains(NetCallback.NETWORK_ERROR));
            assertTrue(User.isLogin());
        } finally {
            // Config.BASE_HOST is set again from BackEnd.baseUrl() because the restarted server's
            // address may differ from the old one.
            BackEnd.start(0);
            Config.BASE_HOST = BackEnd.baseUrl();
        }
    }

    @Test
    public void loginGroupPathsOpenLoginUntilLoggedIn() {
        // The message screen's path is in the login group, so while logged out it starts
        // LoginActivity instead; register opens directly, and after logIn the same message path
        // opens MsgActivity.
        RouterUtils.openMsg();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        RouterUtils.openRegister();
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn();
        RouterUtils.openMsg();
        assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
