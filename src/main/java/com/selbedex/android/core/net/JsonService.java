/*
 * Converts JSON text into an object of a given reflective Type, and objects back into JSON text.
 */
package com.selbedex.android.core.net;

import java.lang.reflect.Type;

public interface JsonService {
    <T> T fromJson(String jsonString, Type type);
    String toJsonString(Object object);
}
