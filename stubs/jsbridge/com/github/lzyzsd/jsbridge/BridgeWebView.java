// Stand-in for JsBridge (not served by any registry): a WebView whose page and Java code call named handlers on each other.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Our own small protocol. Every message is a JSON object. A call carries handlerName, data and,
 * when an answer is wanted, callbackId; an answer carries responseId (the call's callbackId) and
 * responseData. The page sends through the "JsBridgeNative" interface; Java sends with
 * evaluateJavascript into the script that BridgeWebViewClient puts into the page.
 */
public class BridgeWebView extends WebView {

    static final String JS_INTERFACE = "JsBridgeNative";

    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(m){window." + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){m.callbackId='js_'+(++seq);callbacks[m.callbackId]=cb;}send(m);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)send({responseId:m.callbackId,responseData:d});};"
            + "var h=handlers[m.handlerName];if(h)h(m.data,reply);else reply('');}"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private int callbackSeq;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
        addJavascriptInterface(new NativeEndpoint(), JS_INTERFACE);
    }

    /**
     * Handles page calls whose handler name is not registered.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * Calls the page's handler of that name; the page's answer reaches callBack.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_" + (++callbackSeq);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendToPage(message);
    }

    /**
     * Takes one message from the page (a call or an answer) on the main thread. The page reaches it
     * through the JS interface; tests can call it directly.
     */
    public void handleMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a bridge message: " + json, e);
        }
        String responseId = string(message, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(string(message, "responseData"));
            }
            return;
        }
        String callbackId = string(message, "callbackId");
        CallBackFunction reply = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            sendToPage(response);
        };
        String handlerName = string(message, "handlerName");
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(string(message, "data"), reply);
        }
    }

    private void sendToPage(JSONObject message) {
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative("
                + message + ");", null);
    }

    private static String string(JSONObject message, String key) {
        return message.isNull(key) ? null : message.optString(key);
    }

    /**
     * The object the page sees as window.JsBridgeNative. Its calls arrive on a WebView thread,
     * so they are moved to the main thread.
     */
    private class NativeEndpoint {

        @JavascriptInterface
        public void send(String json) {
            post(() -> handleMessage(json));
        }
    }
}
