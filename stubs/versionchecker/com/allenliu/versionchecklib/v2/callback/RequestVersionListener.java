// Stand-in for AllenVersionChecker v2 (not served by any registry): receives the version request's response body.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Called on the main thread with the response body; return the dialog data for an update, or null for none. */
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    /** Called on the main thread when the request failed. */
    void onRequestVersionFailure(String message);
}
