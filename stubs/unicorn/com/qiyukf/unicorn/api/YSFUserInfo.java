// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any registry).
package com.qiyukf.unicorn.api;

/**
 * The user as the customer-service stand-in knows them.
 */
public class YSFUserInfo {
    /** The app's user id. */
    public String userId;
    /** Free-form description shown to the agent, such as nickname and phone. */
    public String data;
}
