package com.android.lib_webview;

/**
 * description: 网页里的 window.PureBuyWebInterface 对象（LazyWelfareWebView 注入）；
 * 页面与原生的往来走 JsBridge 的 handler，这里不再提供方法
 */
public class PureBuyWebInterface {
}
