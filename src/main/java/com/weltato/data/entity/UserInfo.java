/*
 * Holds the profile details of the signed-in account. It has its own RoleListBean, separate from
 * User.RoleListBean: same name, different fields, and no toString. Code that uses both needs the
 * qualified name to pick the right one.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The profile details of the signed-in account.
 */
public class UserInfo implements Serializable {

    private String headPic;
    private String accountName;
    private String userName;
    /**
     * Each entry is UserInfo.RoleListBean, not User.RoleListBean.
     */
    private List<RoleListBean> roleList;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * One role with the grades, subjects and classes it covers.
     */
    public static class RoleListBean implements Serializable {
        private String roleName;
        /**
         * The grades are kept as one string, not as a list.
         */
        private String gradeNames;
        private String subjectNames;
        /**
         * The classes are likewise one string; this bean has no toString, so printing it gives
         * Object's default text, not the role name.
         */
        private String classNames;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getGradeNames() {
            return gradeNames;
        }

        public void setGradeNames(String gradeNames) {
            this.gradeNames = gradeNames;
        }

        public String getSubjectNames() {
            return subjectNames;
        }

        public void setSubjectNames(String subjectNames) {
            this.subjectNames = subjectNames;
        }

        public String getClassNames() {
            return classNames;
        }

        public void setClassNames(String classNames) {
            this.classNames = classNames;
        }

    }
}
