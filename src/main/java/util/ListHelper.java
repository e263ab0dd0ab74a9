package util;

import java.util.ArrayList;
import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    /** A list holding the one user id. */
    public static List<String> getUserIdList(String userId) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        return ids;
    }
}
