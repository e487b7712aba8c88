/*
 * Backs the key-value interface with MMKV. The one-argument methods use MMKV's default instance,
 * and the fileName overloads open the instance whose ID is fileName on each call. Writes return
 * this, so chained calls stay on the same object. MMKV.initialize must already have run before any
 * method here is used, as KeyValueManager.init does.
 */
package com.selbedex.android.core.kv;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.Serializable;

/**
 * Holds no state; every call goes straight to MMKV.
 */
public class TencentKeyValueManager implements KeyValueManage {

    @Override
    public boolean containsKey(String key) {
        return MMKV.defaultMMKV().containsKey(key);
    }

    @Override
    public boolean containsKey(String fileName, String key) {
        // mmkvWithID is called again on every method call rather than cached here, and the same
        // fileName reaches the same stored entries.
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        return mmkv.containsKey(key);
    }

    @Override
    public <T extends Parcelable & Serializable> KeyValueManage putObj(String key, T t) {
        // getObj reads the object back through decodeParcelable under the same key.
        MMKV.defaultMMKV().encode(key, t);
        return this;
    }

    @Override
    public <T extends Parcelable & Serializable> KeyValueManage putObj(String fileName, String key, T t) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        mmkv.encode(key, t);
        return this;
    }

    @Override
    public <T extends Parcelable & Serializable> T getObj(String key, Class<T> tClass) {
        // tClass lets MMKV rebuild the object from its stored parcel; because no default is given,
        // a missing key yields null.
        return MMKV.defaultMMKV().decodeParcelable(key, tClass);
    }

    @Override
    public <T extends Parcelable & Serializable> T getObj(String fileName, String key, Class<T> tClass) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        return mmkv.decodeParcelable(key, tClass);
    }

    @Override
    public KeyValueManage putString(String key, String value) {
        // encode replaces any earlier value under the key, and no separate commit or apply step
        // follows.
        MMKV.defaultMMKV().encode(key, value);
        return this;
    }

    @Override
    public KeyValueManage putString(String fileName, String key, String value) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        mmkv.encode(key, value);
        return this;
    }

    @Override
    public String getString(String key, String defValue) {
        // decodeString answers defValue when the key has no entry.
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }

    @Override
    public String getString(String fileName, String key, String defValue) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        return mmkv.decodeString(key, defValue);
    }

    @Override
    public KeyValueManage putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
        return this;
    }

    @Override
    public KeyValueManage putInt(String fileName, String key, int value) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        mmkv.encode(key, value);
        return this;
    }

    @Override
    public int getInt(String key, int defValue) {
        // decodeInt, decodeLong and decodeBool likewise answer the given default for a missing
        // key.
        return MMKV.defaultMMKV().decodeInt(key, defValue);
    }

    @Override
    public int getInt(String fileName, String key, int defValue) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        return mmkv.decodeInt(key, defValue);
    }

    @Override
    public KeyValueManage putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
        return this;
    }

    @Override
    public KeyValueManage putLong(String fileName, String key, long value) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        mmkv.encode(key, value);
        return this;
    }

    @Override
    public long getLong(String key, long defValue) {
        return MMKV.defaultMMKV().decodeLong(key, defValue);
    }

    @Override
    public long getLong(String fileName, String key, long defValue) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        return mmkv.decodeLong(key, defValue);
    }

    @Override
    public KeyValueManage putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
        return this;
    }

    @Override
    public KeyValueManage putBoolean(String fileName, String key, boolean value) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        mmkv.encode(key, value);
        return this;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String fileName, String key, boolean defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(fileName);
        return mmkv.decodeBool(key, defaultValue);
    }

    @Override
    public KeyValueManage defaultRemoveKey(String key) {
        // Removes the key from the default instance only; the same key in named files stays.
        MMKV.defaultMMKV().removeValueForKey(key);
        return this;
    }

    @Override
    public KeyValueManage defaultMultiRemoveKey(String... keys) {
        // Has the same effect as multiRemoveKey: both remove all the given keys from the default
        // instance in one MMKV call.
        MMKV.defaultMMKV().removeValuesForKeys(keys);
        return this;
    }

    @Override
    public KeyValueManage removeKey(String fileName, String key) {
        MMKV.mmkvWithID(fileName).removeValueForKey(key);
        return this;
    }

    @Override
    public KeyValueManage multiRemoveKey(String... keys) {
        MMKV.defaultMMKV().removeValuesForKeys(keys);
        return this;
    }

    @Override
    public KeyValueManage multiRemoveKeyForSpecialFile(String fileName, String... keys) {
        // Removes the keys from the named instance only.
        MMKV.mmkvWithID(fileName).removeValuesForKeys(keys);
        return this;
    }
}
