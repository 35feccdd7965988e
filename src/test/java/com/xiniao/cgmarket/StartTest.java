/*
 * Drives the app's start-up screens under Robolectric against the local BackEnd. It covers the
 * welcome screen's timed hand-off to the guide or straight to the main screen, tab switching with
 * a login detour, the version-check dialog, calendar reminders posted through EventBus, and every
 * main tab once logged in. Screens are reached by starting one activity and following the activity
 * it launches. Background work is awaited by polling, and the main looper is then idled so posted
 * results reach the views. Shared BackEnd state is edited before a screen is built so the app
 * reads it on its first request, and the nested Calendar provider holds the calendar rows so they
 * can be read back.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.component.fragment.MyFragment;
import com.belveren.component.fragment.RightsUpFragment;
import com.belveren.component.fragment.ShopCarFragment;
import com.belveren.component.biz.login.QuickLoginActivity;
import com.belveren.component.welcome.GuideActivity;
import com.belveren.component.welcome.WelcomeActivity;
import com.belveren.component.widget.NewVersionDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import server.BackEnd;
import server.State;

/** The start: welcome, guide and the main screen. */
public class StartTest extends AppTest {

    @Test
    public void firstOpenShowsGuideThenMain() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Idling the main looper for two simulated seconds lets the welcome screen's delayed work
        // run before the next started screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        View enter = guide.findViewById(R.id.tv_go_app);
        // Index 2 is the third guide page; the idle lets the page-change callbacks run before the
        // enter button's visibility is read.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        MainActivity main = follow(MainActivity.class);
        assertTrue(texts(main).contains("首页"));
    }

    @Test
    public void laterOpenGoesStraightToMain() {
        // Marks the app as already opened, so the welcome screen skips the guide and the next
        // screen followed is MainActivity.
        PreferenceUtils.setFirstOpenApp();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = follow(MainActivity.class);
        // Page 0 is the home tab, the same tab the first-open path ends on.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void tabNeedingLoginOpensLoginThenShowsTab() {
        // Keeping the controller lets the test drive MainActivity's lifecycle by hand while the
        // login screen is on top.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        View cart = main.findViewById(R.id.tv_cart);
        tap(cart);
        LoginActivity login = follow(LoginActivity.class);
        // Pausing and stopping main mirrors it going behind LoginActivity; the pager must still be
        // on page 0 because the cart tab was refused while logged out.
        c.pause().stop();
        assertEquals(0, pager.getCurrentItem());
        logIn(login);
        waitUntil(login::isFinishing);
        // Bringing main back through restart, start and resume gives it the chance to see the new
        // login state before the cart tab is tapped again.
        c.restart().start().resume();
        tap(cart);
        // The cart is the fourth tab, index 3, and once selected its tab view is expected to be
        // disabled.
        assertEquals(3, pager.getCurrentItem());
        assertFalse(cart.isEnabled());
    }

    @Test
    public void newerVersionShowsUpdateDialogThatInstallsEqualDoesNot() {
        // The version record is edited in place on the shared BackEnd state; with only remind and
        // remark set, the first check must not show a NewVersionDialog.
        BackEnd.state().version().addProperty("remind", 1);
        BackEnd.state().version().addProperty("remark", "修复了一些问题");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitForVersionCheck();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof NewVersionDialog));
        // Raising version_code and version_min to 2 makes the next check find a newer release that
        // is also the minimum, which makes the update forced.
        BackEnd.state().version().addProperty("version_code", 2);
        BackEnd.state().version().addProperty("version_min", 2);
        // A second MainActivity is built so a new check runs against the raised numbers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForVersionCheck();
        // ShadowDialog keeps every dialog shown during the test, so the update dialog is picked
        // out by type rather than taken as the latest one.
        NewVersionDialog dialog = (NewVersionDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NewVersionDialog).findFirst().get();
        assertTrue(dialog.isShowing());
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // a forced update: "立即更新" downloads the release and starts the installer on it, the dialog stays
        tap(find(dialog.getWindow().getDecorView(), "立即更新"));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download lands in the app's files directory as cgmarket.apk; a non-empty file there
        // means the release was written before the installer intent was checked.
        assertTrue(new File(main.getFilesDir(), "cgmarket.apk").length() > 0);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void reminderGoesToCalendarAndServer() {
        // Registers the Calendar provider under CalendarContract.AUTHORITY, so the app's calendar
        // inserts, queries and deletes land in its in-memory tables.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        // Both calendar permissions are granted up front so the reminder path is not stopped by a
        // runtime permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The logged-in account's server-side record, read later to see the remind_901 flag appear
        // and disappear.
        State.Account account = BackEnd.state().accounts.get("13800000001");
        // The sixth RemindBean argument is 1 here and 0 in the second post; that is the only
        // difference between setting and cancelling the reminder for goods 901.
        EventBus.getDefault().post(new MessageEvent("SETREMIND", new RemindBean("901", "1", "无线蓝牙耳机", 1900000000L, 1900003600L, 1, 0)));
        waitUntil(() -> "设置成功，开抢前三分钟通知您~".equals(lastToast()));
        assertEquals(1, calendar.rows("events").size());
        assertEquals("纯购严选提醒：无线蓝牙耳机", calendar.rows("events").get(0).getAsString(CalendarContract.Events.TITLE));
        // The start time is given in seconds and stored in milliseconds: 1900000000 s × 1000 =
        // 1900000000000 ms.
        assertEquals(1900000000000L, (long) calendar.rows("events").get(0).getAsLong(CalendarContract.Events.DTSTART));
        // A reminder 3 minutes before the start matches the three-minute promise in the toast.
        assertEquals(3, (int) calendar.rows("reminders").get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
        waitUntil(() -> account.profile.has("remind_901"));
        EventBus.getDefault().post(new MessageEvent("SETREMIND", new RemindBean("901", "1", "无线蓝牙耳机", 1900000000L, 1900003600L, 0, 0)));
        waitUntil(() -> "取消成功".equals(lastToast()));
        // Cancelling removes the event through the provider's delete, which matches rows by the
        // _id at the end of the URI.
        assertTrue(calendar.rows("events").isEmpty());
        waitUntil(() -> !account.profile.has("remind_901"));
    }

    @Test
    public void everyTabOpensLoggedIn() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.container);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The order must match the tab views in the container: child i is expected to open pager
        // page i holding this fragment class.
        Class<?>[] pages = {IndexFragment.class, ClassifyFragment.class, RightsUpFragment.class, ShopCarFragment.class, MyFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tap(tabs.getChildAt(i));
            settle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
        // After the loop the mine tab is selected, and the toolbar is expected to be hidden there.
        assertFalse(main.findViewById(R.id.toolbar).isShown());
    }

    /** The phone calendar: rows per table, found again by one column. */
    public static class Calendar extends ContentProvider {
        private final Map<String, List<ContentValues>> tables = new HashMap<>();
        /**
         * Next _id to hand out; it is shared across tables and only grows, so an id is not reused
         * after a delete.
         */
        private long nextId = 1;

        /**
         * Returns the live list for a table, creating an empty one on first use, so callers see
         * later inserts and an unknown table reads as empty rather than null.
         */
        List<ContentValues> rows(String table) {
            return tables.computeIfAbsent(table, t -> new ArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied before _id is added, so the caller's ContentValues is left
            // unchanged.
            ContentValues row = new ContentValues(values);
            row.put("_id", nextId);
            rows(uri.getPathSegments().get(0)).add(row);
            // The returned URI drops any query and appends the id, e.g. the first insert into
            // .../events returns .../events/1; delete later parses that id.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), nextId++);
        }

        /**
         * Only the column named by the first word of the selection is compared with the first
         * argument, so "event_id = ?" with args {"7"} returns rows whose event_id is "7"; any
         * other clauses and arguments are ignored.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows(uri.getPathSegments().get(0))) {
                if (args[0].equals(row.getAsString(selection.split(" ")[0]))) {
                    Object[] out = new Object[projection.length];
                    // Columns are copied in projection order; a column the row lacks gives null.
                    for (int i = 0; i < out.length; i++) out[i] = row.get(projection[i]);
                    cursor.addRow(out);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The id comes from the URI's last segment; removeIf reports whether any row matched,
            // so the result is 1 even if several rows share the id, and 0 when none does.
            long id = ContentUris.parseId(uri);
            return rows(uri.getPathSegments().get(0)).removeIf(r -> r.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Logs in through the SMS-code screen by reading the code BackEnd recorded for the number and
     * typing it in; StartTour calls it in the middle of its tour.
     */
    static void logIn(LoginActivity login) {
        tap(login.findViewById(R.id.tv_code));
        QuickLoginActivity quick = follow(QuickLoginActivity.class);
        ((EditText) quick.findViewById(R.id.et_phone)).setText("13800000001");
        // Tapping the countdown asks the server for a code; the code is read only after BackEnd
        // has recorded one, since the request does not finish at once.
        tap(quick.findViewById(R.id.tv_count_down));
        waitUntil(() -> BackEnd.lastCode("13800000001") != null);
        ((EditText) quick.findViewById(R.id.et_code)).setText(BackEnd.lastCode("13800000001"));
        tap(quick.findViewById(R.id.tv_login));
        // isLogin turning true marks the login request as done; idling afterwards runs whatever
        // the screens posted to the main thread in response.
        waitUntil(User::isLogin);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request is under way (the app's requests run on other threads). */
    private static void waitForVersionCheck() {
        // Threads are matched by the name version-check; the wait ends when none is alive, and the
        // idle then delivers the check's posted results to the views.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("version-check")));
        shadowOf(Looper.getMainLooper()).idle();
    }

}
