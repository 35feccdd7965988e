// Stand-in for JsBridge (not served by any registry): a Java handler the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /**
     * Gets the page's data; answering through function sends the reply back to the page.
     */
    void handler(String data, CallBackFunction function);
}
