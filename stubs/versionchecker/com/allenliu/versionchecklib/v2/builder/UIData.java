// Stand-in for AllenVersionChecker v2 (not served by any registry): what the update dialog shows (title, content,
// download URL) plus a Bundle for the app's own extras.
package com.allenliu.versionchecklib.v2.builder;

import android.os.Bundle;

public class UIData {

    private final Bundle versionBundle = new Bundle();
    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Bundle getVersionBundle() {
        return versionBundle;
    }
}
