/*
 * Host stand-in for ARouter's start under Robolectric. On a device ARouter.init runs once per
 * process, with the one Application. Robolectric makes a new Application for each test while
 * ARouter's statics live on, so ARouter would keep starting activities from the first test's
 * Application. This shadow runs the real init (the first time it loads the routes) and then hands
 * ARouter the current Application.
 *
 * Registered in src/test/resources/robolectric.properties (shadows= and instrumentedPackages=).
 */
package com.belveren.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(className = "com.alibaba.android.arouter.launcher.ARouter", isInAndroidSdk = false)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        reflector(Launcher.class).init(application);
        reflector(Inner.class).setContext(application);
    }

    @ForType(className = "com.alibaba.android.arouter.launcher.ARouter")
    interface Launcher {
        @Static
        @Direct
        void init(Application application);
    }

    @ForType(className = "com.alibaba.android.arouter.launcher._ARouter")
    interface Inner {
        @Static
        @Accessor("mContext")
        void setContext(Context context);
    }
}
