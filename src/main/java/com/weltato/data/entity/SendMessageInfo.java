/*
 * Describes the sender for recipient picking: role code, classIs and the courses they teach.
 * SelectPersonListActivity reads it from the "data" extra and a NotifyScopeBean from the "type"
 * extra. Both classes are Serializable, so that travel works.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The sender's role, classes and courses that recipients are picked for.
 */
public class SendMessageInfo implements Serializable {

    private String roleCode;
    private String classIs;
    private List<Course> course;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getClassIs() {
        return classIs;
    }

    public void setClassIs(String classIs) {
        this.classIs = classIs;
    }

    public List<Course> getCourse() {
        return course;
    }

    public void setCourse(List<Course> course) {
        this.course = course;
    }

    /**
     * A scope (group) of recipients.
     */
    public static class NotifyScopeBean implements Serializable {
        /**
         * The scope's id, as text; SelectPersonListActivity returns picked scope ids as
         * "groupIds".
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * A course taught by the sender.
     */
    public static class Course implements Serializable {
        /**
         * An int, so a course built without a value holds 0.
         */
        private int schoolCourseId;

        public int getSchoolCourseId() {
            return schoolCourseId;
        }

        public void setSchoolCourseId(int schoolCourseId) {
            this.schoolCourseId = schoolCourseId;
        }

    }
}
