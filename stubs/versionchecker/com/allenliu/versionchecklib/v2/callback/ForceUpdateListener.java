// Stand-in for AllenVersionChecker v2 (not served by any registry): called when the user declines a forced update.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
