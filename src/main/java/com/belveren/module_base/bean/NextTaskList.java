package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getNextTaskInfoBean(). The code reads none of its fields.
 */
public class NextTaskList {
}
