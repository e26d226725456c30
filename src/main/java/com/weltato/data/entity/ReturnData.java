/*
 * Serializable holder for a list of count entries, each pairing an exam paper question item id
 * with a number, filled through plain getters and setters.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

public class ReturnData implements Serializable {

    /**
     * Null until it is set; the getter returns the stored list reference itself.
     */
    private List<ReturnCountListBean> returnCountList;

    public List<ReturnCountListBean> getReturnCountList() {
        return returnCountList;
    }

    public void setReturnCountList(List<ReturnCountListBean> returnCountList) {
        this.returnCountList = returnCountList;
    }

    /**
     * Each entry holds two primitive ints, so a new entry reads 0 for both until they are set.
     */
    public static class ReturnCountListBean {
        private int examPaperQuestionItemId;
        private int num;

        public int getExamPaperQuestionItemId() {
            return examPaperQuestionItemId;
        }

        public void setExamPaperQuestionItemId(int examPaperQuestionItemId) {
            this.examPaperQuestionItemId = examPaperQuestionItemId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
