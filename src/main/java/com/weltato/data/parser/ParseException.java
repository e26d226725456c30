package com.weltato.data.parser;

import org.json.JSONObject;

/**
 * A request that failed: the message to show and, when the server answered, its whole answer.
 */
public class ParseException extends Exception {
    public JSONObject jsonObject;

    public ParseException(String message, JSONObject jsonObject) {
        super(message);
        this.jsonObject = jsonObject;
    }
}
