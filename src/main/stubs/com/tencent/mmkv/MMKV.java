package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tencent's MMKV, a native library: keeps the values in memory. */
public class MMKV {
    private static final Map<String, String> VALUES = new HashMap<>();

    public static MMKV mmkvWithID(String id, int mode) {
        return new MMKV();
    }

    public String d(String key) {
        return VALUES.get(key);
    }

    public void encode(String key, String value) {
        VALUES.put(key, value);
    }
}
