// Stand-in for AllenVersionChecker v2 (not served by any registry): the entry point; starts version requests and
// cancels the running missions.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Called by DownloadBuilder.executeMission. */
    public void add(DownloadBuilder mission) {
        missions.add(mission);
    }

    /** Drops every running mission: no more callbacks, and its dialog is closed. */
    public void cancelAllMission() {
        for (DownloadBuilder mission : missions) {
            mission.cancel();
        }
        missions.clear();
    }
}
