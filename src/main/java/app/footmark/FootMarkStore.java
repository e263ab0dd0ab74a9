/*
 * Keeps a list of FootMarkBean records as one JSON string in an MMKV store and reads that list
 * back. Callers reach the shared store through getInstance, which goes through Companion and keeps
 * the object in the volatile instance field. getFootMarks reads the saved string and decodes it
 * with Gson, or returns an empty list when nothing is saved.
 */
package app.footmark;

import com.google.gson.Gson;
import com.star.cosmo.home.bean.FootMarkBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 足迹 json 存储
 */
public final class FootMarkStore {

    public static volatile FootMarkStore instance;
    public static final Companion Companion = new Companion();
    public final MMKV store;

    public FootMarkStore() {
        // The store is opened by ID, and checkNotNull makes construction fail at once if the call
        // returns null, so store is never null afterwards.
        MMKV mmkv = MMKV.mmkvWithID("mmkv_.galnorix_info");
        Intrinsics.checkNotNull(mmkv);
        store = mmkv;
    }

    /** The shared instance (Companion.getInstance(), in the form Kotlin callers reach). */
    public static FootMarkStore getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        /**
         * Reads instance once into a local. When that is null, it builds a store inside the lock,
         * publishes it to the volatile field and returns the local.
         */
        public final FootMarkStore getInstance() {
            FootMarkStore footMarkStore = instance;
            if (footMarkStore == null) {
                synchronized (this) {
                    footMarkStore = new FootMarkStore();
                    instance = footMarkStore;
                }
            }
            return footMarkStore;
        }
    }

    public final List<FootMarkBean> getFootMarks() {
        // A missing key gives the "" default, and a null result is also turned into "", so the
        // single length check below covers both.
        String str = store.decodeString("user_galnorix_list", "");
        String json = str != null ? str : "";
        List<FootMarkBean> footMarkList;
        if (json.length() > 0) {
            // 解析保存的 Json 数据
            Type type = new FootMarkListType().getType();
            Object parsed = new Gson().fromJson(json, type);
            // A null parse result makes this check throw, so the parsed branch never hands null to
            // callers.
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n            // \u89e3\u6790\u4fdd\u5b58\u7684 J\u2026ring, listType)\n        }");
            footMarkList = (List<FootMarkBean>) parsed;
        } else {
            // Nothing saved: callers get a fresh, modifiable ArrayList.
            footMarkList = new ArrayList<>();
        }
        return footMarkList;
    }

}
