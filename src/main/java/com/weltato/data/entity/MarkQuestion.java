package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The questions of a task, with the version v the server gave them.
 */
public class MarkQuestion implements Serializable {

    private String v;
    private List<QuestionsBean> questions;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * One question item of the paper.
     */
    public static class QuestionsBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
