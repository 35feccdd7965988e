package com.android.lib_webview.initializer;

/**
 * description: 网页界面的初始化信息：标题、WebView 的初始化者、WebView 是否铺满容器
 */
public interface IInitializer {

    /**
     * Title shown in the toolbar until the page sends its own.
     */
    String setTitleText();

    /**
     * Supplies the web view and its two clients.
     */
    IWebViewInitializer setWebInitializer();

    /**
     * true: the web view fills its container; false: it is as tall as its page.
     */
    boolean setWebViewFullScreen();
}
