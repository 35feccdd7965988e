/*
 * Exercises the app's web screens against pages served by the local BackEnd, opening them through
 * RouterUtils as the app itself does. Each test checks the URL the screen asked its WebView to
 * load and any token cookie, then plays the page's part. load fetches the HTML and fires the
 * client callbacks in page order, while call delivers a JSON bridge message to the app's handlers,
 * whose replies are read back from the last evaluated JavaScript. Side effects are checked through
 * started intents, toasts, bottom sheets and dialogs, and tests that need an account log in over
 * HTTP first through logIn.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.biz.goods.FlashSaleDetailActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.login.RegisterActivity;
import com.belveren.component.biz.mine.UploadTaskScreenshotActivity;
import com.belveren.component.web.ContributionWebActivity;
import com.belveren.component.web.InviteFriendsActivity;
import com.belveren.component.web.LazyWelfareWebActivity;
import com.belveren.component.web.MerchantEntryActivity;
import com.belveren.component.web.SeckillZoneWebActivity;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.web.WebViewActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.config.Config;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackEnd;

/** Web pages and the JS bridge. */
public class WebTest extends AppTest {

    /**
     * Statics outlive a test, the clock does not: ARouter (set up once per JVM) would start screens
     * from the first test's Application, and the click debounce would drop this test's first tap.
     */

    @Test
    public void webScreenLoadsItsUrlAndShowsThePageTitle() throws Exception {
        String url = BackEnd.baseUrl() + "/h5/welfare";
        // openH5Activity takes the title shown before the page loads and the URL to load; here the
        // title is 活动.
        RouterUtils.openH5Activity("活动", url);
        WebViewActivity screen = follow(WebViewActivity.class);
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(screen).contains("活动"));
        load(web);
        // After load, the page's own title, 福利中心, is expected to appear through onReceivedTitle,
        // and progress 100 is expected to hide the progress bar.
        assertTrue(texts(screen).contains("福利中心"));
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void agreementLinkShowsTheServersAgreement() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_privacy).performClick();
        WebContentActivity agreement = follow(WebContentActivity.class);
        TextView content = agreement.findViewById(R.id.tv_content);
        // The agreement text arrives from the server after the screen opens, so the test polls
        // until the text view starts with the heading.
        waitUntil(() -> content.getText().toString().startsWith("隐私政策"));
        assertTrue(texts(agreement).contains("隐私政策"));
    }

    @Test
    public void merchantEntryLoadsTheServersPageAndOffersItsShare() throws Exception {
        logIn();
        RouterUtils.openMerchantEntryActivity();
        MerchantEntryActivity screen = follow(MerchantEntryActivity.class);
        WebView web = screen.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The URL is the base URL plus isapp=app and the logged-in user's id, e.g. id 5 gives
        // /h5/merchant?isapp=app&id=5.
        assertEquals(BackEnd.baseUrl() + "/h5/merchant?isapp=app&id=" + User.getId(), shadowOf(web).getLastLoadedUrl());
        load(web);
        assertTrue(texts(screen).contains("商家入驻"));
        screen.findViewById(R.id.tv_nonuse).performClick();
        View sheet = sheet(screen);
        // This screen's share sheet hides the poster option, while the invite screen's sheet
        // offers it.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_poster).getVisibility());
        sheet.findViewById(R.id.tv_wx).performClick();
        // Robolectric's package manager starts with no WeChat installed, so sharing to WeChat ends
        // in this toast.
        assertEquals("您还没有安装微信", lastToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is decoded for real (legacy graphics makes up a bitmap for any path)
    public void inviteFriendsLoadsTheInvitePageAndItsPoster() throws Exception {
        logIn();
        RouterUtils.openInviteFriendsActivity();
        InviteFriendsActivity screen = follow(InviteFriendsActivity.class);
        BridgeWebView web = screen.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The invite code is read from the account's server record, so the expected URL follows
        // whatever code the backend assigned.
        String code = BackEnd.state().accounts.get("13800000001").profile.get("invite_code").getAsString();
        assertEquals(BackEnd.baseUrl() + "/h5/invite?code=" + code + "&isapp=app", shadowOf(web).getLastLoadedUrl());
        View share = screen.findViewById(R.id.tv_share);
        assertEquals(View.GONE, share.getVisibility());
        load(web);
        assertTrue(texts(screen).contains("邀请好友"));
        share.performClick();
        sheet(screen).findViewById(R.id.tv_poster).performClick();
        // After tv_poster, the same sheet is expected to show the poster panel with its title and
        // save button.
        assertTrue(texts(sheet(screen)).containsAll(java.util.List.of("邀请好友", "保存图片")));
        ImageView poster = sheet(screen).findViewById(R.id.iv_poster);
        // The poster is loaded after the sheet opens; a drawable with positive width means real
        // image data was decoded.
        waitUntil(() -> poster.getDrawable() != null && poster.getDrawable().getIntrinsicWidth() > 0);
        grantStorage();
        // Saving needs storage permission, granted just before the tap; the success toast is
        // polled because it appears only after the save completes.
        sheet(screen).findViewById(R.id.tv_save).performClick();
        waitUntil(() -> "保存海报成功！".equals(lastToast()));
        // The page asks for the token: it gets it on the invite host only.
        call(web, "CGWebGetToken", null);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"responseData\":\"" + User.getToken() + "\""));
        // A URL on port 1 of localhost gives the page a host other than BackEnd.baseUrl(), so the
        // same request must now get an empty token.
        web.loadUrl("http://localhost:1/h5/other");
        call(web, "CGWebGetToken", null);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"responseData\":\"\""));
    }

    @Test
    public void seckillZoneLoadsItsUrlWithTheTokenAndSharesThePagesImage() throws Exception {
        logIn();
        RouterUtils.openSeckillZoneWebActivity("7");
        SeckillZoneWebActivity screen = follow(SeckillZoneWebActivity.class);
        BridgeWebView web = screen.getWebView();
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = BackEnd.baseUrl() + "/h5/seckill";
        // Both flags and the flash sale id are appended in this order: isapp=app, isIphonx=1,
        // flash_sale_id=7.
        assertEquals(url + "?isapp=app&isIphonx=1&flash_sale_id=7", shadowOf(web).getLastLoadedUrl());
        // The login token must also be in the cookie store for the page URL, as token= followed by
        // the token.
        assertEquals("token=" + User.getToken(), CookieManager.getInstance().getCookie(url));
        // Share: the server's share info opens the sheet; "生成海报" asks the page for its image.
        call(web, "CGCallWxAppShare", "{\"flash_sale_id\":\"7\"}");
        // The share info is fetched from the server, so the test waits for the bottom_dialog
        // fragment to be added before reading the sheet.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("bottom_dialog") != null);
        sheet(screen).findViewById(R.id.tv_poster).performClick();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"handlerName\":\"JsCreateShareBitmap\""));
        // The page's reply to JsCreateShareBitmap is played back as a CGCallWxAppShareToFriend
        // call carrying the PNG.
        call(web, "CGCallWxAppShareToFriend", image());
        assertEquals("您还没有安装微信", lastToast());
    }

    @Test
    public void bridgeHandlersOfTheSeckillZoneAnswerThePage() throws Exception {
        RouterUtils.openSeckillZoneWebActivity(null);
        SeckillZoneWebActivity screen = follow(SeckillZoneWebActivity.class);
        BridgeWebView web = screen.getWebView();
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        call(web, "CGClickToProductDetail", "{\"flash_sale_id\":\"3\",\"goods_id\":\"12\"}");
        Intent detail = nextStarted();
        assertEquals(FlashSaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("flash_sale_id"));
        // The page's goods_id key arrives in the started intent as the goodsId extra, while
        // flash_sale_id keeps its name.
        assertEquals("12", detail.getStringExtra("goodsId"));
        // Logged out, sharing opens login; once logged in, the page gets the token.
        call(web, "CGCallWxAppShareToFriend", image());
        // While logged out, the share handler is expected to start LoginActivity instead of
        // sharing.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn();
        // logIn calls User.loginSuccess directly, and the open screen is expected to answer by
        // sending CGWebSendToken with the token to the page.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"handlerName\":\"CGWebSendToken\",\"data\":\"" + User.getToken()));
        grantStorage();
        call(web, "CGSaveImageToAlbum", image());
        // The save handler answers the page's callback with "1" on success.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"responseData\":\"1\""));
        assertEquals("保存成功", lastToast());
        call(web, "CGCloseCurrentPage", "");
        // CGCloseCurrentPage is expected to finish the screen itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lazyWelfareLoadsItsUrlWithTheWhiteListCookieAndShares() throws Exception {
        logIn();
        String url = BackEnd.baseUrl() + "/h5/lazy?parent_id=1&pid=2";
        RouterUtils.navigationLazyWelfare(url);
        LazyWelfareWebActivity screen = follow(LazyWelfareWebActivity.class);
        BridgeWebView web = screen.getWebView();
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The query parameters stay as given: the screen loads exactly the URL it was handed.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("token=" + User.getToken(), CookieManager.getInstance().getCookie(url));
        load(web);
        // The title text comes from the page's <title> through load.
        assertEquals("懒人福利", screen.getTextView().getText().toString());
        call(web, "CGCallWxAppShareToCircle", image());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"responseData\":\"share\""));
        // The circle share first answers the page with "share"; the WeChat toast comes later, so
        // it is polled.
        waitUntil(() -> "您还没有安装微信".equals(lastToast()));
        assertEquals("wx0000000000000000", Config.WX_APPID);
    }

    @Test
    public void contributionPageLoadsAndOpensTheScreenshotUpload() throws Exception {
        String url = BackEnd.baseUrl() + "/h5/contribution";
        RouterUtils.openH5MyContribution(url);
        ContributionWebActivity screen = follow(ContributionWebActivity.class);
        BridgeWebView web = screen.getWebView();
        // The URL is checked without waiting, so this screen must load it while it is being set
        // up.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Each time it comes to the front it tells the page to reload.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"handlerName\":\"CGBackWebReLoad\""));
        load(web);
        assertEquals("任务分红", screen.getTextView().getText().toString());
        call(web, "CGClickToUpLoadImageDetail", "{\"id\":5}");
        Intent upload = nextStarted();
        assertEquals(UploadTaskScreenshotActivity.class.getName(), upload.getComponent().getClassName());
        // The page's JSON is passed on unchanged as the listBean string extra of
        // UploadTaskScreenshotActivity.
        assertEquals("{\"id\":5}", upload.getStringExtra("listBean"));
    }

    @Test
    public void routerKeepsWebLinksHandsWeChatPayToWeChatAndBlocksOtherSchemes() {
        RouterUtils.openSeckillZoneWebActivity(null);
        BridgeWebView web = follow(SeckillZoneWebActivity.class).getWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the WebView keeps the link and loads it itself; true means the app took the
        // link over.
        assertFalse(client.shouldOverrideUrlLoading(web, BackEnd.baseUrl() + "/h5/seckill/2"));
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        Intent pay = nextStarted();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", pay.getDataString());
        // Back from WeChat the page history is cleared once.
        client.doUpdateVisitedHistory(web, BackEnd.baseUrl() + "/h5/seckill", false);
        assertTrue(shadowOf(web).wasClearHistoryCalled());
        // tel: is taken over yet starts no activity; the pay intent was already taken by
        // nextStarted, so no started activity may remain.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void alipayLinkWithoutAlipayOffersToInstallIt() {
        RouterUtils.openSeckillZoneWebActivity(null);
        BridgeWebView web = follow(SeckillZoneWebActivity.class).getWebView();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startApp?x=1"));
        // Checking is turned off again so the dialog's button can start the download link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://d.alipay.com", nextStarted().getDataString());
    }

    // ------------------------------------------------------------------ helpers

    /** A page's call through the bridge, as the page script sends it. */
    private static void call(BridgeWebView web, String handler, String data) {
        com.google.gson.JsonObject m = new com.google.gson.JsonObject();
        m.addProperty("handlerName", handler);
        m.addProperty("data", data);
        // callbackId js_1 marks the message as wanting an answer; the handler's reply comes back
        // through evaluated JavaScript as responseData, which the tests read. A null data becomes
        // JSON null.
        m.addProperty("callbackId", "js_1");
        web.handleMessage(m.toString());
        // Idling runs the handler work posted to the main thread before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a WebView does with the page it was told to load: fetch it, then tell the screen's clients. */
    private static void load(WebView web) throws Exception {
        ShadowWebView s = shadowOf(web);
        String url = s.getLastLoadedUrl();
        // The page is fetched for real from the URL last passed to loadUrl, so load must follow
        // that call.
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        s.getWebViewClient().onPageStarted(web, url, null);
        // The greedy pattern does not cross line breaks, so the title must sit on one line;
        // without a title no onReceivedTitle is sent.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        if (title.find()) s.getWebChromeClient().onReceivedTitle(web, title.group(1));
        // Progress 100 and onPageFinished come after the title, in the order a real page load
        // reports them.
        s.getWebChromeClient().onProgressChanged(web, 100);
        s.getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The open bottom sheet's view. */
    private static View sheet(AppCompatActivity screen) {
        // Idling first lets a pending fragment transaction commit, so a sheet opened just before
        // is found; the sheet is expected to be open.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
        return f.getDialog().getWindow().getDecorView();
    }

    /**
     * Unlike StartTour.onScreen, this collects every TextView's text, hidden or empty,
     * depth-first, so it only tells whether a text exists in the tree.
     */
    private static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The page's image message: {"data": base64 PNG}. */
    private static String image() {
        // A blank 20 by 20 PNG, base64-encoded behind a data:image/png;base64, prefix, in the
        // shape the image handlers read.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return "{\"data\":\"data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray()) + "\"}";
    }

    /** Logs the seed user in with the password and tells the screens, as the account login screen does. */
    private static void logIn() throws Exception {
        // Writing to the output stream makes HttpURLConnection send a POST; the form goes to the
        // login endpoint on Config.BASE_HOST.
        HttpURLConnection c = (HttpURLConnection) new URL(Config.BASE_HOST + "/index.php/Api/User/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("mobile=13800000001&password=abc123&type=1&client=app".getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the data object of the reply is turned into a UserBean and handed to
        // User.loginSuccess, which updates the app's login state.
        User.loginSuccess(new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), UserBean.class));
    }
}
