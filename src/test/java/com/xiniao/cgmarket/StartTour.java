/*
 * Walks the start-up path once and records each screen: the welcome screen, the three guide pages,
 * the main tabs, and the login screen met on the way to a tab that needs it. For each step, show
 * lets background work settle and lays the window out at the configured screen size. It then draws
 * the window into a bitmap and writes a PNG plus a text file of the visible texts, numbered by the
 * shot counter in the order taken. It reuses StartTest.logIn for the login, then cycles the main
 * screen's lifecycle so it picks up the new state.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.welcome.GuideActivity;
import com.belveren.component.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as a user sees it: the launcher screen, the guide, the main screen and its tabs (the
 * login on the way), each written to target/start/ as NN-name.png and NN-name.txt (its visible texts).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour extends AppTest {
    /**
     * Output folder, relative to the working directory; emptied at the start of the tour so only
     * this run's shots remain.
     */
    private static final File OUT = new File("target/start");
    /**
     * Count of shots written so far; show increments it before naming, so the first file is
     * 01-welcome.
     */
    private int shot;

    @Test
    public void tour() throws IOException {
        OUT.mkdirs();
        for (File old : OUT.listFiles()) old.delete();
        show(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), "welcome");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.viewPager);
        for (int i = 0; i < 3; i++) {
            // Passing false switches pages without the scroll animation, so each guide page is in
            // place when it is drawn.
            pages.setCurrentItem(i, false);
            show(guide, "guide-" + (i + 1));
        }
        tap(guide.findViewById(R.id.tv_go_app));
        // The main screen is built from the intent the guide started, so whatever that intent
        // carries reaches MainActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        ViewGroup tabs = main.get().findViewById(R.id.container);
        String[] names = {"home", "classify", "rights", "cart", "mine"};
        show(main.get(), "main-" + names[0]);
        tap(tabs.getChildAt(1));
        show(main.get(), "main-" + names[1]);
        // Tab 2 needs a login, so tapping it while logged out leads to LoginActivity.
        tap(tabs.getChildAt(2));
        LoginActivity login = follow(LoginActivity.class);
        show(login, "login");
        StartTest.logIn(login);
        // The full pause-to-resume cycle sends main to the back and brings it forward again after
        // login, as when the login screen closes.
        main.pause().stop().restart().start().resume();
        // Starts again at tab 2, the one refused before login; names[i] gives the file name, so
        // the tab container is expected to hold at most five tabs.
        for (int i = 2; i < tabs.getChildCount(); i++) {
            tap(tabs.getChildAt(i));
            show(main.get(), "main-" + names[i]);
        }
        // Ten shots in all: welcome, three guide pages, home, classify, login, then rights, cart
        // and mine, so the last file is 10-main-mine.png.
        assertTrue(new File(OUT, String.format("%02d-main-mine.png", shot)).length() > 0);
    }

    /** Waits for the screen's requests, then writes its picture and its texts. */
    private void show(Activity activity, String name) throws IOException {
        settle();
        // The extra 300 ms of looper time lets short delayed UI work finish before the frame is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View decor = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // With w360dp-h640dp at xhdpi (2 pixels per dp) the window is 720 by 1280 pixels;
        // measuring and laying out the decor at exactly that size gives the whole screen a layout
        // before it is drawn.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The shot number is zero-padded to two digits, e.g. shot 7 named login gives 07-login, so
        // the files sort in tour order.
        String file = String.format("%02d-%s", ++shot, name);
        try (OutputStream out = new FileOutputStream(new File(OUT, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One text per line with a trailing newline, written as UTF-8 so the Chinese labels are
        // kept.
        Files.write(new File(OUT, file + ".txt").toPath(), String.join("\n", onScreen(decor, new ArrayList<>())).concat("\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The texts of the views on the screen (not those of the pages beside the one shown). */
    private static List<String> onScreen(View v, List<String> out) {
        // Returning early for a hidden or clipped-away view skips its whole subtree;
        // getGlobalVisibleRect is false for a view lying fully outside the window.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return out;
        // Empty texts are skipped, and texts are gathered in tree order, each parent before its
        // children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) onScreen(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
