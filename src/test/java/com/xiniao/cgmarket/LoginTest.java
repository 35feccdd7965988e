/*
 * Exercises the login and registration screens against the in-process BackEnd by typing into
 * fields and tapping buttons. It then checks the token and accounts that the back end recorded.
 * SMS codes are read back with BackEnd.lastCode after a screen asks for one, so the tests enter
 * the code the server issued. WeChat login is driven by wechatGrants, which posts a WeChat-style
 * answer to WXEntryActivity. The WeChat tests first point WeiXinLogin.API_HOST at the back end.
 * forgotPasswordResetsItWithSmsCode puts the seed password back when it ends.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.login.AccountActivity;
import com.belveren.component.biz.login.BindPhoneActivity;
import com.belveren.component.biz.login.ForgetPwdActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.login.QuickLoginActivity;
import com.belveren.component.biz.login.RegisterActivity;
import com.belveren.component.biz.login.SendCodeActivity;
import com.belveren.component.third.login.WeiXinLogin;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.config.Config;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xiniao.cgmarket.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.BackEnd;

/** Login and registration: quick login, register, the SMS code screen, WeChat login and the other buttons. */
public class LoginTest extends AppTest {

    /** The app's double-click guard outlives a test, but the clock restarts with each one. */
    /** Taps a view as a user would, past the app's double-click window. */
    private static void tap(Activity a, int id) {
        // Looks the view up by id on each call and hands it to the view overload of tap.
        tap(a.findViewById(id));
    }

    /** Types text key by key (the phone fields format as they go). */
    private static void type(Activity a, int id, String text) {
        // Appends one character at a time to the field's Editable, so its watchers run after every
        // key. For example, 13900000002 ends up as "139 0000 0002". The field is looked up again
        // for each character, so a watcher that rewrites the text still gets the next one.
        for (char c : text.toCharArray()) ((EditText) a.findViewById(id)).getText().append(c);
    }

    /** WeChat grants the login request with code: it sends its answer to the app's WXEntryActivity. */
    private static void wechatGrants(String code) {
        // Builds a SendAuth response that carries only the code and packs it into the bundle of an
        // SDK message.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = code;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        // Addresses the answer to this app's package, with the configured WeChat app id in the
        // content URI.
        answer.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        answer.content = "weixin://sendresp?appid=" + Config.WX_APPID;
        answer.bundle = new Bundle();
        granted.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Sends through a context whose package name reports WeChat's package, so the answer
        // arrives as though WeChat had sent it.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return Config.WECHAT_PACKAGE_NAME;
            }
        }, answer);
        // The entry activity must have handled the answer and already be finishing.
        assertTrue(follow(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void quickLoginWithIssuedCode() {
        QuickLoginActivity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(a, R.id.et_phone, "13900000002");
        // The phone field groups the digits 3-4-4 with spaces while they are typed.
        assertEquals("139 0000 0002", ((TextView) a.findViewById(R.id.et_phone)).getText().toString());
        tap(a, R.id.tv_count_down);
        waitUntil(() -> BackEnd.lastCode("13900000002") != null);
        // After the server has issued a code, the send button must turn disabled.
        waitUntil(() -> !a.findViewById(R.id.tv_count_down).isEnabled());
        type(a, R.id.et_code, BackEnd.lastCode("13900000002"));
        tap(a, R.id.tv_login);
        waitUntil(a::isFinishing);
        assertTrue(User.isLogin());
        // The token the app stored must map to this phone in the back end's token table.
        assertEquals("13900000002", BackEnd.state().tokens.get(User.getToken()));
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        QuickLoginActivity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(a, R.id.et_phone, "13900000003");
        tap(a, R.id.tv_count_down);
        waitUntil(() -> BackEnd.lastCode("13900000003") != null);
        // 0000 is entered in place of the issued code, so the server refuses it and the screen
        // must show the server's message, stay open and leave the user logged out.
        type(a, R.id.et_code, "0000");
        tap(a, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertFalse(User.isLogin());
    }

    @Test
    public void emptyOrMalformedPhoneGetsNoCode() {
        QuickLoginActivity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        // The first tap comes with an empty phone, then a seven-digit number is typed, after which
        // the send button must be disabled.
        tap(a, R.id.tv_count_down);
        type(a, R.id.et_phone, "1390000");
        assertFalse(a.findViewById(R.id.tv_count_down).isEnabled());
        tap(a, R.id.tv_count_down);
        long end = System.currentTimeMillis() + 500;
        // Waits half a second of wall time, so a request, had one gone out, would have had time to
        // answer with a toast.
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(lastToast()); // no server answer: nothing was sent
        // The register screen checks the number when tapped. This 11-digit number is refused with
        // a toast, and no code is stored for it.
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.et_phone, "12900000004");
        tap(r, R.id.tv_count_down);
        assertEquals("请填写正确的手机号码", lastToast());
        assertNull(BackEnd.lastCode("12900000004"));
    }

    @Test
    public void registerLogsTheNewUserIn() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.et_phone, "13900000005");
        tap(a, R.id.tv_count_down);
        waitUntil(() -> BackEnd.lastCode("13900000005") != null);
        type(a, R.id.et_code, BackEnd.lastCode("13900000005"));
        type(a, R.id.et_password, "secret1");
        // Register stays disabled with every field filled in until the agreement icon is tapped.
        assertFalse(a.findViewById(R.id.btn_register).isEnabled());
        tap(a, R.id.iv_agree);
        assertTrue(a.findViewById(R.id.btn_register).isEnabled());
        tap(a, R.id.btn_register);
        waitUntil(a::isFinishing);
        assertEquals("13900000005", BackEnd.state().tokens.get(User.getToken()));
        // The back end must hold the new account with the password exactly as typed.
        assertEquals("secret1", BackEnd.state().accounts.get("13900000005").password);
    }

    @Test
    public void sendCodeScreenAsksForCodeAndLogsIn() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SendCodeActivity.class).putExtra("phone", "13900000006");
        SendCodeActivity a = Robolectric.buildActivity(SendCodeActivity.class, i).setup().get();
        // The phone comes in as an extra and is shown masked. A code is issued on opening the
        // screen without any tap, as the wait for lastCode shows.
        assertTrue(texts(a).contains("1390****006"));
        waitUntil(() -> BackEnd.lastCode("13900000006") != null);
        type(a, R.id.et_code, BackEnd.lastCode("13900000006"));
        tap(a, R.id.tv_login);
        waitUntil(a::isFinishing);
        assertEquals("13900000006", BackEnd.state().tokens.get(User.getToken()));
    }

    private static String utilToast() {
        // Reads the newest toast's text from the android.R.id.message TextView inside its view
        // rather than from ShadowToast's recorded text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void wechatMissingShowsToastAndOpensBrowser() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no WeChat package installed, the WeChat button must toast the not-available string
        // and start a VIEW intent for the WeChat site.
        tap(a, R.id.tv_wx);
        assertEquals(a.getString(R.string.wechat_no_avilible), utilToast());
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://weixin.qq.com", browser.getDataString());
    }

    @Test
    public void wechatAppIdAndAuthLogIn() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = Config.WECHAT_PACKAGE_NAME;
        // Installs a package under WeChat's name in the shadow package manager, so the app finds
        // WeChat installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a, R.id.tv_wx);
        // Waits for the SDK's app-register broadcast, which the tap on the WeChat button leads to.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> i.getAction().endsWith("ACTION_HANDLE_APP_REGISTER")));
        assertEquals("wx0000000000000000", Config.WX_APPID);
        WeiXinLogin.API_HOST = BackEnd.baseUrl();
        // Gives the seed account openid wx-abc, so the code abc leads to it. The bind test relies
        // on the same mapping with the code newbie and the openid wx-newbie.
        BackEnd.state().accounts.get("13800000001").profile.addProperty("openid", "wx-abc");
        wechatGrants("abc");
        waitUntil(a::isFinishing);
        assertEquals("13800000001", BackEnd.state().tokens.get(User.getToken()));
    }

    @Test
    public void otherButtonsOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_code);
        follow(QuickLoginActivity.class);
        tap(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        tap(register, R.id.tv_privacy);
        Intent web = nextStarted();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals(3, web.getIntExtra("id", 0));
        tap(register, R.id.iv_close);
        assertTrue(register.isFinishing());
        tap(login, R.id.iv_close);
        assertTrue(login.isFinishing());
    }

    /** Types phone and password on the account screen and taps login. */
    private static void passwordLogin(AccountActivity a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        tap(a, R.id.tv_login);
    }

    @Test
    public void accountScreenLogsInWithPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_account);
        AccountActivity a = follow(AccountActivity.class);
        passwordLogin(a, "13800000001", "abc123");
        waitUntil(a::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("13800000001", BackEnd.state().tokens.get(User.getToken()));
    }

    @Test
    public void forgotPasswordResetsItWithSmsCode() {
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        tap(a, R.id.tv_forget);
        ForgetPwdActivity f = follow(ForgetPwdActivity.class);
        type(f, R.id.et_phone, "13800000001");
        tap(f, R.id.tv_count_down);
        waitUntil(() -> BackEnd.lastCode("13800000001") != null);
        type(f, R.id.et_code, BackEnd.lastCode("13800000001"));
        type(f, R.id.et_pwd, "newpw1");
        tap(f, R.id.tv_submit);
        // The finally block runs even when a wait or assertion fails, so the seed password is
        // always put back.
        try {
            waitUntil(f::isFinishing);
            // The old password must now be refused with the server's message and no login, and the
            // new one must log in.
            passwordLogin(a, "13800000001", "abc123");
            waitUntil(() -> "账号或密码错误".equals(lastToast()));
            assertFalse(User.isLogin());
            passwordLogin(a, "13800000001", "newpw1");
            waitUntil(a::isFinishing);
            assertEquals("13800000001", BackEnd.state().tokens.get(User.getToken()));
        } finally {
            BackEnd.state().accounts.get("13800000001").password = "abc123"; // the other tests use the seed password
        }
    }

    @Test
    public void wechatUserNotBoundBindsPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WeiXinLogin.API_HOST = BackEnd.baseUrl();
        // No account has the openid for this code, so the app opens the bind-phone screen and
        // stays logged out.
        wechatGrants("newbie");
        BindPhoneActivity b = follow(BindPhoneActivity.class);
        assertFalse(User.isLogin());
        type(b, R.id.et_phone, "13900000009");
        tap(b, R.id.tv_count_down);
        waitUntil(() -> BackEnd.lastCode("13900000009") != null);
        type(b, R.id.et_code, BackEnd.lastCode("13900000009"));
        tap(b, R.id.tv_submit);
        waitUntil(b::isFinishing);
        // Binding finishes the login screen too, and the token must belong to the phone just
        // bound.
        assertTrue(login.isFinishing());
        assertEquals("13900000009", BackEnd.state().tokens.get(User.getToken()));
        // Binding stores the WeChat openid on the account of the phone entered.
        assertEquals("wx-newbie", BackEnd.state().accounts.get("13900000009").profile.get("openid").getAsString());
    }
}
