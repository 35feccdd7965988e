package com.belveren.module_base.bean;

/**
 * One message in the message list.
 */
public class MessageBean {
    public String title;
    public String content;
    public String add_time;
}
