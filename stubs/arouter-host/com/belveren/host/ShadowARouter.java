/*
 * Host stand-in for ARouter's set-up under Robolectric. On a device the Application, and so
 * ARouter.init, runs once per process. Robolectric makes a new Application for each test in the
 * same JVM, while ARouter keeps its first set-up in static fields and skips later inits: its
 * navigations would still start activities from the first test's Application. This shadow lets the
 * real init run once and points ARouter at each new Application after that.
 *
 * Registered in src/test/resources/robolectric.properties.
 */
package com.belveren.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        reflector(ARouterReflector.class).init(application);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
