package com.weltato.data.entity;

import java.io.Serializable;

/**
 * A marking task: the exam and the paper to mark.
 */
public class CurrentTask implements Serializable {

    private int examId;
    private int examPaperId;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

}
