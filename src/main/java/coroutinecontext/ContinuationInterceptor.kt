/*
 * Defines an element that wraps continuations under the companion Key. Lookup and removal match
 * either that Key or an AbstractKey that is the interceptor's key or has it as its root, and whose
 * cast accepts the interceptor. Releasing a continuation does nothing by default.
 */
package coroutinecontext

import coroutinecontext.CoroutineContext.Element
import kotlin.coroutines.Continuation

public interface ContinuationInterceptor : Element
{
    companion object Key : coroutinecontext.CoroutineContext.Key<ContinuationInterceptor>
    {
    }

    override fun <E : Element> get(key : coroutinecontext.CoroutineContext.Key<E>) : E?{
        return InterceptorHelpers.getInterceptorElement(this , key)
    }

    fun <T> interceptContinuation(continuation : Continuation<T>) : Continuation<T>

    public fun releaseInterceptedContinuation(continuation : Continuation<*>)
    {
        /* do nothing */
    }

    override fun minusKey(key : coroutinecontext.CoroutineContext.Key<*>) : coroutinecontext.CoroutineContext
    {
        return InterceptorHelpers.minusInterceptorKey(this , key)
    }

    object InterceptorHelpers {
        fun <E : coroutinecontext.CoroutineContext.Element> getInterceptorElement(interceptor: ContinuationInterceptor, key : coroutinecontext.CoroutineContext.Key<E>) : E?{
            // For an AbstractKey, the interceptor is returned only if the key is on the
            // interceptor's key chain and its cast yields a non-null Element.
            if (key is AbstractKey<*, *>) {

                @Suppress("UNCHECKED_CAST")
                return if (key.isSubKeyOf(interceptor.key)) {
                    val cast = key.tryCast(interceptor)
                    if (cast is coroutinecontext.CoroutineContext.Element) cast as E else null
                }  else null
            }

            @Suppress("UNCHECKED_CAST")
            return if (Key === key) interceptor as E else null
        }
        fun minusInterceptorKey(interceptor: ContinuationInterceptor, key : coroutinecontext.CoroutineContext.Key<*>) : coroutinecontext.CoroutineContext{
            return if (key is AbstractKey<*, *>) {
                // Removal uses the same matching rule and leaves an empty context when it matches.
                if (key.isSubKeyOf(interceptor.key) && key.tryCast(interceptor) != null) EmptyCoroutineContext else interceptor
            } else {
                if (Key === key) EmptyCoroutineContext else interceptor
            }
        }
    }
}
