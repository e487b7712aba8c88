/*
 * Declares a typed key-value store in which each read and write has two overloads: one for a
 * default store and one taking a fileName that names a separate store. Stored objects must be both
 * Parcelable and Serializable. Put and remove methods return a KeyValueManage so calls can be
 * chained, and getters take the value to answer when the key has no entry.
 */
package com.selbedex.android.core.kv;

import android.os.Parcelable;

import java.io.Serializable;

public interface KeyValueManage {

    boolean containsKey(String key);

    boolean containsKey(String fileName, String key);

    <T extends Parcelable & Serializable> KeyValueManage putObj(String key, T t);

    <T extends Parcelable & Serializable> KeyValueManage putObj(String fileName, String key, T t);

    <T extends Parcelable & Serializable> T getObj(String key, Class<T> tClass);

    <T extends Parcelable & Serializable> T getObj(String fileName, String key, Class<T> tClass);

    KeyValueManage putString(String key, String value);

    KeyValueManage putString(String fileName, String key, String value);

    String getString(String key, String defValue);

    String getString(String fileName, String key, String defValue);

    KeyValueManage putInt(String key, int value);

    KeyValueManage putInt(String fileName, String key, int value);

    int getInt(String key, int defValue);

    int getInt(String fileName, String key, int defValue);

    KeyValueManage putLong(String key, long value);

    KeyValueManage putLong(String fileName, String key, long value);

    long getLong(String key, long defValue);

    long getLong(String fileName, String key, long defValue);

    KeyValueManage putBoolean(String key, boolean value);

    KeyValueManage putBoolean(String fileName, String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    boolean getBoolean(String fileName, String key, boolean defaultValue);

    /**
     * In the implementation shown alongside, defaultMultiRemoveKey and multiRemoveKey both clear
     * the keys from the default store, while removeKey and multiRemoveKeyForSpecialFile act only
     * on the named file.
     */
    KeyValueManage defaultRemoveKey(String key);

    KeyValueManage defaultMultiRemoveKey(String... keys);

    KeyValueManage removeKey(String fileName, String key);

    KeyValueManage multiRemoveKey(String... keys);

    KeyValueManage multiRemoveKeyForSpecialFile(String specialFile, String... keys);
}
