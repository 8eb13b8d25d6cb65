/*
 * Represents the context with no elements: lookups miss, fold returns the initial value, adding
 * returns the other context and removal returns itself.
 */
package coroutinecontext

import coroutinecontext.CoroutineContext.Element
import coroutinecontext.CoroutineContext.Key
import java.io.Serializable

object EmptyCoroutineContext : CoroutineContext , Serializable
{

    override fun <E : Element> get(key : Key<E>) : E? = null

    override fun <R> fold(initial : R , operation : (R, Element) -> R) : R = initial

    // Skips the fold entirely, so the added context is returned as it is.
    override fun plus(context : CoroutineContext) : CoroutineContext = context

    override fun minusKey(key : Key<*>) : CoroutineContext = this

    override fun hashCode() : Int = 0

    // Deserializing gives back this one object.
    private fun readResolve() : Any = EmptyCoroutineContext

    override fun toString() : String =
        "EmptyCoroutineContext"
}
