package app.check;

import kotlin.jvm.internal.Intrinsics;

/** The parameter checks of a function reference: each named value must not be null. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameters(Object a, String aName, Object b, String bName, Object c, String cName) {
        Intrinsics.checkNotNullParameter(a, aName);
        Intrinsics.checkNotNullParameter(b, bName);
        Intrinsics.checkNotNullParameter(c, cName);
    }
}
