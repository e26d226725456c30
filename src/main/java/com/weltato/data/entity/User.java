/*
 * Holds the signed-in account. UserManager.setUser saves it with fastjson as JSON, and getUser
 * parses it back, so the JSON keys must match these getter and setter names.
 * HttpClientApi.withToken reads getToken while a user is signed in. It adds the token to the query
 * of a get that has params, and to every post form.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in account as the server returns it; the token goes with every request.
 */
public class User implements Serializable {

    /**
     * Read by HttpClientApi.withToken as the "token" parameter of each request that carries
     * params.
     */
    private String token;
    private String accountId;
    private String userName;
    private String accountName;
    private String headPic;
    private String mobileNum;
    private String showUnitName;
    private String roleName;
    /**
     * An int, so an answer without it leaves 0.
     */
    private int msgNum;
    /**
     * Null when the answer has no roles.
     */
    private List<RoleListBean> roleList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getShowUnitName() {
        return showUnitName;
    }

    public void setShowUnitName(String showUnitName) {
        this.showUnitName = showUnitName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * One role of the account; a role dialog lists them by name.
     */
    public static class RoleListBean implements Serializable {
        /**
         * An int id, 0 when absent.
         */
        private int accountRoleId;
        private String roleName;

        public int getAccountRoleId() {
            return accountRoleId;
        }

        public void setAccountRoleId(int accountRoleId) {
            this.accountRoleId = accountRoleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        @Override
        public String toString() {
            // Returns the role name, so anything that prints the bean shows the name, and a null
            // name prints as null.
            return roleName;
        }

    }
}
