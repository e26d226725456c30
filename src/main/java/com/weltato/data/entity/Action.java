package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The icon list shown to the signed-in user; each icon is a map of its fields.
 */
public class Action implements Serializable {

    private List<Map<String, Object>> list;

    public List<Map<String, Object>> getList() {
        return list;
    }

    public void setList(List<Map<String, Object>> list) {
        this.list = list;
    }

}
