package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getHelpDetail(). The help detail screen shows its title and content.
 */
public class HelpDetailBean {
    public String title;
    public String content;
}
