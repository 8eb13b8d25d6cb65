/*
 * Gives a single context element its key and routes fold, get, minusKey and plus to the shared
 * ElementHelpers, so a subclass only supplies a key.
 */
package coroutinecontext

import coroutinecontext.CoroutineContext.Element
import coroutinecontext.CoroutineContext.Element.ElementHelpers
import coroutinecontext.CoroutineContext.Key

abstract class AbstractElement(key : Key<*>) : Element
{
    override val key = key

    override fun <R> fold(initial : R , operation : (R, Element) -> R) : R
    {
        return ElementHelpers.foldElement(this , initial , operation)
    }

    // Returns this element, cast to E, only when its key equals the given one; otherwise null.
    override operator fun <E : Element> get(key : Key<E>) : E?
    {
        return ElementHelpers.getElementIfKeyMatches(this , key)
    }


    override fun minusKey(key : Key<*>) : CoroutineContext
    {
        return ElementHelpers.minusElementKey(this , key)
    }

    override fun plus(context : CoroutineContext) : CoroutineContext
    {
        return ElementHelpers.plusElement(this , context)
    }
}
