package app.util;

import p.a.e0;
import p.a.f0;
import p.a.q0;
import p.a.s_2;
import p.a.x1;

public final class AppScopesKt {
    /**
     * All three scopes below are combined with this same job value, so they share it.
     */
    public static final s_2 job = x1.b(null, 1, null);
    public static final e0 defaultScope = f0.a(q0.a().plus(job));
    public static final e0 ioScope = f0.a(q0.b().plus(job));
    public static final e0 mainScope = f0.a(q0.c().plus(job));

    public static final e0 getIoScope() {
        return ioScope;
    }

    public static final e0 getMainScope() {
        return mainScope;
    }
}
