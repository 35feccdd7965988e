package com.cg.tvlive.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Live logs: one text file per live (live_&lt;id&gt;.txt in the app's files/livelog folder), lines
 * with their time, uploaded and then deleted by the screens.
 */
public class FileUtil {

    private static File dir(Context context) {
        return new File(context.getFilesDir(), "livelog");
    }

    /** The live log files (none when there are none). */
    public static List<File> getLiveLog(Context context) {
        List<File> files = new ArrayList<>();
        File[] list = dir(context).listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isFile() && f.getName().endsWith(".txt")) {
                    files.add(f);
                }
            }
        }
        return files;
    }

    /** Appends a line "time content" to the log of live lId. */
    public static void writeFile(Context context, int lId, String content) {
        File dir = dir(context);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        try (FileWriter w = new FileWriter(new File(dir, "live_" + lId + ".txt"), true)) {
            w.write(time + " " + content + "\n");
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }

    public static void delFile(List<File> files) {
        if (files == null) {
            return;
        }
        for (File f : files) {
            f.delete();
        }
    }
}
