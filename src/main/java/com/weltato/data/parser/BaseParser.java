package com.weltato.data.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a whole server answer into the object that the observer receives.
 */
public abstract class BaseParser {
    public abstract Object parseIType(JSONObject jsonObject) throws JSONException;
}
