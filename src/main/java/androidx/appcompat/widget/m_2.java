/*
 * Wraps an MMKV store opened under the decimal text of an integer id.
 */
package androidx.appcompat.widget;

import com.tencent.mmkv.MMKV;

public class m_2 {
    public final MMKV h;

    public m_2(int storeId, int mode) {
        h = MMKV.mmkvWithID(String.valueOf(storeId), mode);
    }
}
