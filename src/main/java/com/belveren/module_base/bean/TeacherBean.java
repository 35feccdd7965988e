package com.belveren.module_base.bean;

/**
 * Answer of ApiService.bindTeacher(): the teacher just bound, shown by MyTeacherActivity.
 */
public class TeacherBean {
    public int user_id;
    public String nickname;
    public String head_pic;
    public String level_name;
}
