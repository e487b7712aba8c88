/*
 * Gives the app one entry point for key-value storage. init starts MMKV, logs its root directory
 * and picks the backing store, and the singleton then forwards each KeyValueManage call unchanged
 * to that store. The backing store is a static field, so the latest init decides it for all
 * callers. init must run before any read or write, because only init assigns that field. The
 * default backing store is TencentKeyValueManager, and a Supplier can provide another.
 */
package com.selbedex.android.core.kv;

import android.app.Application;
import android.os.Parcelable;

import androidx.core.util.Supplier;

import com.selbedex.android.core.common.util.LoggerUtils;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;

public class KeyValueManager implements KeyValueManage {

    private static KeyValueManager keyValueManager;
    /**
     * Receives every forwarded call and is null until an init runs.
     */
    private static KeyValueManage keyValueManagerProxy;

    public static void init(Application application) {
        // MMKV must be initialized with the application before any MMKV instance is opened; the
        // returned string is the root directory that holds its files.
        String rootDir = MMKV.initialize(application);
        LoggerUtils.d(rootDir, "mmkv->>root dir ");
        keyValueManagerProxy = new TencentKeyValueManager();
        keyValueManager = new KeyValueManager();
    }

    public static void init(Application application, Supplier<KeyValueManage> keyValueManageSupplier) {
        String rootDir = MMKV.initialize(application);
        LoggerUtils.d(rootDir, "mmkv->>root dir ");
        // A null answer from the supplier falls back to the MMKV-backed store.
        keyValueManagerProxy = keyValueManageSupplier.get();
        if (keyValueManagerProxy == null) {
            keyValueManagerProxy = new TencentKeyValueManager();
        }
        keyValueManager = new KeyValueManager();
    }

    /**
     * Creates the singleton with an error log when init has not run; the object created that way
     * still forwards to the static proxy, which stays null until init assigns it.
     */
    public static KeyValueManager getInstance() {
        if (keyValueManager == null) {
            LoggerUtils.e("KeyValueManager must init first");
            keyValueManager = new KeyValueManager();
        }
        return keyValueManager;
    }

    /**
     * Private, so instances come only from init or getInstance.
     */
    private KeyValueManager() {

    }

    @Override
    public boolean containsKey(String key) {
        return keyValueManagerProxy.containsKey(key);
    }

    @Override
    public boolean containsKey(String fileName, String key) {
        return keyValueManagerProxy.containsKey(fileName, key);
    }

    /**
     * Put and remove methods return the proxy's result, not this facade. With
     * TencentKeyValueManager that result is the proxy itself, so a chained call such as
     * putInt(...).putString(...) goes straight to the backing store.
     */
    @Override
    public <T extends Parcelable & Serializable> KeyValueManage putObj(String key, T t) {
        return keyValueManagerProxy.putObj(key, t);
    }

    @Override
    public <T extends Parcelable & Serializable> KeyValueManage putObj(String fileName, String key, T t) {
        return keyValueManagerProxy.putObj(fileName, key, t);
    }

    /**
     * The class token is passed through unchanged, because the backing store needs it to rebuild
     * the object.
     */
    @Override
    public <T extends Parcelable & Serializable> T getObj(String key, Class<T> tClass) {
        return keyValueManagerProxy.getObj(key, tClass);
    }

    @Override
    public <T extends Parcelable & Serializable> T getObj(String fileName, String key, Class<T> tClass) {
        return keyValueManagerProxy.getObj(fileName, key, tClass);
    }

    @Override
    public KeyValueManage putString(String key, String value) {
        return keyValueManagerProxy.putString(key, value);
    }

    @Override
    public KeyValueManage putString(String fileName, String key, String value) {
        return keyValueManagerProxy.putString(fileName, key, value);
    }

    /**
     * With the MMKV-backed store, getters answer defValue when the key has no entry.
     */
    @Override
    public String getString(String key, String defValue) {
        return keyValueManagerProxy.getString(key, defValue);
    }

    @Override
    public String getString(String fileName, String key, String defValue) {
        return keyValueManagerProxy.getString(fileName, key, defValue);
    }

    @Override
    public KeyValueManage putInt(String key, int value) {
        return keyValueManagerProxy.putInt(key, value);
    }

    @Override
    public KeyValueManage putInt(String fileName, String key, int value) {
        return keyValueManagerProxy.putInt(fileName, key, value);
    }

    @Override
    public int getInt(String key, int defValue) {
        return keyValueManagerProxy.getInt(key, defValue);
    }

    @Override
    public int getInt(String fileName, String key, int defValue) {
        return keyValueManagerProxy.getInt(fileName, key, defValue);
    }

    @Override
    public KeyValueManage putLong(String key, long value) {
        return keyValueManagerProxy.putLong(key, value);
    }

    @Override
    public KeyValueManage putLong(String fileName, String key, long value) {
        return keyValueManagerProxy.putLong(fileName, key, value);
    }

    @Override
    public long getLong(String key, long defValue) {
        return keyValueManagerProxy.getLong(key, defValue);
    }

    @Override
    public long getLong(String fileName, String key, long defValue) {
        return keyValueManagerProxy.getLong(fileName, key, defValue);
    }

    @Override
    public KeyValueManage putBoolean(String key, boolean value) {
        return keyValueManagerProxy.putBoolean(key, value);
    }

    @Override
    public KeyValueManage putBoolean(String fileName, String key, boolean value) {
        return keyValueManagerProxy.putBoolean(fileName, key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return keyValueManagerProxy.getBoolean(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String fileName, String key, boolean defaultValue) {
        return keyValueManagerProxy.getBoolean(fileName, key, defaultValue);
    }

    @Override
    public KeyValueManage defaultRemoveKey(String key) {
        return keyValueManagerProxy.defaultRemoveKey(key);
    }

    /**
     * defaultMultiRemoveKey and multiRemoveKey forward separately, so a custom store may treat
     * them differently even though TencentKeyValueManager clears the default store in both.
     */
    @Override
    public KeyValueManage defaultMultiRemoveKey(String... keys) {
        return keyValueManagerProxy.defaultMultiRemoveKey(keys);
    }

    @Override
    public KeyValueManage removeKey(String fileName, String key) {
        return keyValueManagerProxy.removeKey(fileName, key);
    }

    @Override
    public KeyValueManage multiRemoveKey(String... keys) {
        return keyValueManagerProxy.multiRemoveKey(keys);
    }

    /**
     * fileName fills the interface's specialFile argument, so the keys are removed from the store
     * it names and not from the default one.
     */
    @Override
    public KeyValueManage multiRemoveKeyForSpecialFile(String fileName, String... keys) {
        return keyValueManagerProxy.multiRemoveKeyForSpecialFile(fileName, keys);
    }


}
