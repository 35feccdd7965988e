package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * The WeChat identity of a third-party login. Serializable because it is handed on to the
 * bind-phone page when the account has no phone yet.
 */
public class ThirdLoginResultBean implements Serializable {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
