// Stand-in for JsBridge (not served by any registry): one reply sent across the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
