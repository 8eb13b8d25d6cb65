/*
 * Creates the receiver lambda's coroutine, wraps it with the context's interceptor and resumes it
 * with Unit to start it.
 */
package coroutinecontext

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun <R,T> (suspend R.() -> T).startCoroutine(receiver : R , completion : Continuation<T>)
{
    createCoroutineUnintercepted(receiver , completion).intercepted().resumeWith(Result.success(Unit))
}
