package com.xiniao.cgmarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.module_base.App;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.ButtonUtils;
import com.cg.tvlive.utils.DoubleClickHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import server.BackEnd;

/**
 * Base of the job tests: the back-end stand-in runs on a free loopback port, the app starts logged
 * out, and the helpers drive screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackEnd() {
        BackEnd.start(0);
        Config.BASE_HOST = BackEnd.baseUrl();
    }

    @AfterClass
    public static void stopBackEnd() {
        BackEnd.stop();
    }

    /**
     * Each test is a fresh start of the app, logged out; static state that would outlive the
     * process on a device is reset: the last tap of the test before (Robolectric's clock starts
     * again), the live screens' double-tap guard and ButterKnife's pending debounce must not
     * swallow this test's first tap, and the screens of earlier tests must not get this test's
     * events.
     */
    @Before
    public void freshStart() throws ReflectiveOperationException {
        User.clearUserData();
        setStatic(ButtonUtils.class, "lastClickTime", 0L);
        setStatic(DoubleClickHelper.class, "sLastClick", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /** Requests still under way answer within their own test. */
    @After
    public void settle() {
        try {
            Field f = ModelService.class.getDeclaredField("client");
            f.setAccessible(true);
            OkHttpClient client = (OkHttpClient) f.get(null);
            int[] quiet = {0};
            waitUntil(() -> (quiet[0] = client.dispatcher().runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 5);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Logs phone in through a real SMS-code login request, as the quick-login screen does. */
    protected static ApiService login(String phone) {
        ApiService api = ModelService.getService();
        api.sendCode(phone, 1).blockingFirst();
        User.loginSuccess(api.login(phone, null, BackEnd.lastCode(phone), 0, "app").blockingFirst().getData());
        return api;
    }

    /** Runs the main looper until cond holds (requests answer on other threads). */
    protected static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A user's tap on v (or its first clickable parent), a moment after the one before: the app drops taps closer than 500 ms. */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app asked for next, as the system would. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent next = nextStarted();
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The next activity the app asks for (ARouter's interceptors run on another thread). */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts a user sees on the activity's screen. */
    protected static List<String> texts(Activity activity) {
        return textsOf(activity.getWindow().getDecorView());
    }

    /** The texts shown under v. */
    protected static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** The first shown TextView under root whose text is s, else the first whose text starts with s (null if none). */
    protected static TextView find(View root, String s) {
        TextView t = find(root, s, true);
        return t != null ? t : find(root, s, false);
    }

    private static TextView find(View v, String s, boolean whole) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && (whole ? ((TextView) v).getText().toString().equals(s) : ((TextView) v).getText().toString().startsWith(s))) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), s, whole);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the text s on the activity's screen. */
    protected static void click(Activity a, String s) {
        TextView t = find(a.getWindow().getDecorView(), s);
        if (t == null) throw new AssertionError("no \"" + s + "\" in " + texts(a));
        tap(t);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
