package com.belveren.module_base.bean;

/**
 * Answer of ApiService.bindTeacher(). The code reads none of its fields.
 */
public class TeacherBean {
}
