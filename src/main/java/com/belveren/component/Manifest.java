/*
 * Holds the app's push-message permission name as a string constant.
 */
package com.belveren.component;

@SuppressWarnings("all")
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.xiniao.cgmarket.permission.JPUSH_MESSAGE";
  }
}
