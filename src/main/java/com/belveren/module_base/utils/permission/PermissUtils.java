package com.belveren.module_base.utils.permission;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.toast.ToastUtils;

/**
 * Runtime permission requests through utilcode's PermissionUtils: the action runs once every
 * permission is granted (at once if it already was); a refusal only shows a toast.
 */
public class PermissUtils {

    /** The action to run when the permissions are granted. */
    public interface OnPermissionGranted {
        void onGranted();
    }

    /**
     * Camera and storage, for taking or picking pictures.
     */
    public static void requestPermission(OnPermissionGranted granted) {
        request(granted, PermissionConstants.CAMERA, PermissionConstants.STORAGE);
    }

    /**
     * Storage only, for saving pictures.
     */
    public static void requestStorage(OnPermissionGranted granted) {
        request(granted, PermissionConstants.STORAGE);
    }

    private static void request(final OnPermissionGranted granted, String... groups) {
        PermissionUtils.permission(groups)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        granted.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.show("权限被拒绝，请在设置中开启相关权限");
                    }
                })
                .request();
    }
}
