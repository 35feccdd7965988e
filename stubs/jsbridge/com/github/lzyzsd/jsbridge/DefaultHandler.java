// Stand-in for JsBridge (not served by any registry): the handler for page messages with no registered name.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    /**
     * Answers with an empty string, so the page's callback still runs.
     */
    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
