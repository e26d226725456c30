/*
 * Holds a class that parents can be invited to: its id, grade name and class name. Being
 * Serializable, it can travel as an Intent or Bundle extra.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * A class that parents can be invited to.
 */
public class MessageClass implements Serializable {

    private int id;
    private String gradeNewName;
    private String className;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGradeNewName() {
        return gradeNewName;
    }

    public void setGradeNewName(String gradeNewName) {
        this.gradeNewName = gradeNewName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
