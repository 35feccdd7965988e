/*
 * Exercises the personal-data screen behind the nickname and real-name routes, checking each
 * change on screen and in the profile JSON the back end holds. personalData logs in, opens the
 * screen and waits for the real-name label to fill. realNameForm then requires that label to read
 * unverified before tapping into the form. The full verification test writes a picture file,
 * drives the image picker grid, hands its result back to the form and waits for an upload before
 * submitting. The bad-number test checks that the form stays open and that the profile gains no
 * auth_name.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.personal.ModifyNicknameActivity;
import com.belveren.component.biz.personal.RealAuthenticationActivity;
import com.belveren.component.biz.personal.SetPersonalDataActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import server.BackEnd;

/** Mine: the personal-data screens behind the nickname and real-name routes. */
public class MineProfileTest extends AppTest {

    /**
     * Reads the profile straight from the back end state for the given phone. Assertions therefore
     * see what the server stored, not what a screen shows.
     */
    private static JsonObject profile(String phone) {
        return BackEnd.state().accounts.get(phone).profile;
    }

    /** The personal-data screen of phone, once it shows the server's data. */
    private static SetPersonalDataActivity personalData(String phone) {
        login(phone);
        RouterUtils.openSetPersonalData();
        SetPersonalDataActivity data = follow(SetPersonalDataActivity.class);
        TextView realName = data.findViewById(R.id.tv_real_name);
        // A non-empty real-name label marks that the profile answer has been applied. Callers rely
        // on this before reading or tapping any field.
        waitUntil(() -> realName.length() > 0);
        return data;
    }

    /** Tap on the real-name entry of a user not yet verified: the real-name form. */
    private static RealAuthenticationActivity realNameForm(SetPersonalDataActivity data) {
        // The form is only expected from an unverified account, so the label is checked before the
        // row is tapped.
        assertEquals("未认证", ((TextView) data.findViewById(R.id.tv_real_name)).getText().toString());
        tap(data.findViewById(R.id.rl_real_name));
        return follow(RealAuthenticationActivity.class);
    }

    /**
     * Depth-first search for the first GridView under v, returning v itself when it is one and
     * null when the tree holds none. The loop condition re-checks ViewGroup each round, so a leaf
     * view ends the search at once.
     */
    private static GridView gridOf(View v) {
        if (v instanceof GridView) return (GridView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = gridOf(((ViewGroup) v).getChildAt(i));
            if (g != null) return g;
        }
        return null;
    }

    @Test
    public void nicknameChangedFromPersonalData() {
        SetPersonalDataActivity data = personalData("13800000001");
        tap(data.findViewById(R.id.rl_nickname));
        ModifyNicknameActivity edit = follow(ModifyNicknameActivity.class);
        TextView name = edit.findViewById(R.id.et_nickname);
        // The edit field must already hold the seeded nickname, which shows the form was filled
        // from the profile.
        assertEquals("小满", name.getText().toString());
        name.setText("阿福");
        tap(edit.findViewById(R.id.tv_submit));
        // The edit screen finishing signals that the submit has completed, so the profile is read
        // only after it.
        waitUntil(edit::isFinishing);
        assertEquals("阿福", profile("13800000001").get("nickname").getAsString());
        // sex keeps its seeded value 2, so the nickname update must leave other profile fields as
        // they were.
        assertEquals(2, profile("13800000001").get("sex").getAsInt());
        // The personal-data screen underneath updates its nickname label without being reopened.
        assertEquals("阿福", ((TextView) data.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void realNameFormHeldByServer() throws Exception {
        // Read permission is granted before any screen opens, ahead of the picker that is started
        // from the card image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SetPersonalDataActivity data = personalData("13800000021");
        RealAuthenticationActivity form = realNameForm(data);
        ((TextView) form.findViewById(R.id.et_name)).setText("王小二");
        ((TextView) form.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        // The decoded bytes become card.png in the app's external pictures directory. mkdirs is
        // called because that directory need not exist yet in a fresh test environment.
        File dir = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "card.png"))) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        tap(form.findViewById(R.id.iv_card_front));
        // nextStarted gives the intent the form fired at the picker. The picker is built by hand
        // from that intent because Robolectric records started activities without launching them.
        Intent pick = nextStarted();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // Clicking position 0 picks the first grid item. The grid's result code and intent are
        // then delivered to the form as its activity result.
        gridOf(grid.getWindow().getDecorView()).performItemClick(null, 0, 0);
        // The upload count is taken before the result is delivered, so the wait below can detect
        // the upload it triggers.
        int uploads = BackEnd.state().uploads.size();
        shadowOf(form).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        waitUntil(() -> BackEnd.state().uploads.size() > uploads);
        // settle is called after the upload and before submit, so the form has taken in the upload
        // answer when it sends.
        settle();
        tap(form.findViewById(R.id.tv_submit));
        waitUntil(form::isFinishing);
        JsonObject p = profile("13800000021");
        assertEquals("王小二", p.get("auth_name").getAsString());
        assertEquals("11010519491231002X", p.get("auth_id_card").getAsString());
        // Only the /upload/ part of the stored card address is checked.
        assertTrue(p.get("auth_card_url").getAsString().contains("/upload/"));
        TextView realName = data.findViewById(R.id.tv_real_name);
        // The personal-data screen left open beneath the form eventually shows verified.
        waitUntil(() -> "已认证".contentEquals(realName.getText()));
    }

    @Test
    public void verifyPromptOnMinePageOpensRealNameForm() {
        login("13800000001"); // level 2, not verified: the mine page offers verification once
        // MainActivity is built directly. The tv_personal click switches it to the mine page, and
        // the verification dialog's button is then awaited and tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        waitUntil(() -> main.getWindow().getDecorView().findViewById(R.id.btn_verify_dialog) != null);
        tap(main.getWindow().getDecorView().findViewById(R.id.btn_verify_dialog));
        follow(RealAuthenticationActivity.class);
    }

    @Test
    public void realNameWithBadIdNumberRefused() {
        RealAuthenticationActivity form = realNameForm(personalData("13800000022"));
        ((TextView) form.findViewById(R.id.et_name)).setText("王小二");
        ((TextView) form.findViewById(R.id.et_id_card)).setText("1234");
        tap(form.findViewById(R.id.tv_submit));
        waitUntil(() -> "身份证号格式不正确".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertFalse(profile("13800000022").has("auth_name"));
    }
}
