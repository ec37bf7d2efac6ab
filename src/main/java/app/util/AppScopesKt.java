/*
 * Holds three application-wide coroutine scopes on the default, IO and main dispatchers. All three
 * share one parent job, so cancelling it cancels running work in every scope. Only the IO and main
 * scopes have getters.
 */
package app.util;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class AppScopesKt {
    /**
     * A completed or cancelled job stays that way, so launches in any of these scopes afterwards
     * would not run.
     */
    public static final CompletableJob job = JobKt.Job(null);
    public static final CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(job));
    public static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    public static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));

    public static final CoroutineScope getIoScope() {
        return ioScope;
    }

    public static final CoroutineScope getMainScope() {
        return mainScope;
    }
}
