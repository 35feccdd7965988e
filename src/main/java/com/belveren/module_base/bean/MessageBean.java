package com.belveren.module_base.bean;

/**
 * One message in the message list. The code reads none of its fields.
 */
public class MessageBean {
}
