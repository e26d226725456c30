/*
 * Holds a person who can be messaged by account id and name, with a flag for whether they are
 * picked. Serializable, so it can be passed as an extra.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * A person who can be messaged; select marks a pick.
 */
public class MessagePerson implements Serializable {

    private String accountId;
    private String name;
    /**
     * A primitive boolean, so a new person starts unpicked.
     */
    private boolean select;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
