/*
 * Builds keys that can be derived from a base key, each remembering the root key of its chain.
 */
package coroutinecontext

import coroutinecontext.CoroutineContext.Element
import coroutinecontext.CoroutineContext.Key

abstract class AbstractKey<B : Element , E : B>(
    baseKey : Key<B>,
    private val safeCast: Function1<Element, E?>
) : Key<E>
{
    /**
     * Follows nested AbstractKeys down to the first plain key: C based on B based on A stores A.
     */
    private val topKey : Key<*> =
        (if (baseKey is AbstractKey<*, *>) baseKey.topKey
            else baseKey
                )
    fun isSubKeyOf(key : Key<*>) : Boolean = key === this || topKey === key
    fun tryCast(element : Element) : E? = safeCast(element)
}
