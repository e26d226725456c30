package com.weltato.data.entity;

import java.io.Serializable;

/**
 * One marked answer that was sent back, with the score it was given.
 */
public class MarkingRecord implements Serializable {

    private int examMarkingScoreId;
    private Double score;

    public int getExamMarkingScoreId() {
        return examMarkingScoreId;
    }

    public void setExamMarkingScoreId(int examMarkingScoreId) {
        this.examMarkingScoreId = examMarkingScoreId;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

}
