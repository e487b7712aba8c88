/*
 * A static init entry point whose body is empty.
 */
package com.selbedex.android.core.web;

public class WebSDK {

    public static void init() {
    }

}
