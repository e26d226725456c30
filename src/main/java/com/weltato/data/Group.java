package com.weltato.data;

import java.util.ArrayList;

/**
 * The rows of one parsed list answer.
 */
public class Group<T> extends ArrayList<T> {
}
