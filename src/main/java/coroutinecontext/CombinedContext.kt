/*
 * Keeps a context of two or more elements as a left-leaning chain, where each node pairs the rest
 * of the context on its left with one element on its right. Lookups walk from the newest element
 * leftward, fold visits the oldest first, and removal rebuilds only the nodes to the right of the
 * removed element.
 */
package coroutinecontext

import coroutinecontext.CoroutineContext.Element
import coroutinecontext.CoroutineContext.Key
import coroutinecontext.CoroutineContext.ContextHelpers
import java.io.Serializable

internal class CombinedContext(
    private val left : CoroutineContext , private val element : Element
) : CoroutineContext , Serializable
{

    private fun containsAll(context : CombinedContext) : Boolean
    {
        var cur = context
        while (true)
        {
            if (!containsElement(cur.element)) return false
            val next = cur.left
            when (next)
            {
                is CombinedContext -> cur = next
                else -> return containsElement(next as Element)
            }
        }
    }

    private fun containsElement(element : Element) : Boolean = get(element.key) == element

    private fun size() : Int
    {
        var cur = this
        // Each node holds at least two elements, so counting starts at 2 and adds one per nested
        // node: [[A, B], C] gives 3.
        var size = 2
        while (true)
        {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other : Any?) : Boolean
    {
        // Equal sizes plus every element of this chain being found in the other make them equal;
        // element order is not compared.
        return this === other ||
        other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun <R> fold(initial : R , operation : (R, Element) -> R) : R
    {
        return operation(left.fold(initial , operation) , element)
    }

    override fun <E : Element> get(key : Key<E>) : E?
    {
        var cur = this
        while (true)
        {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return next[key]
        }
    }

    override fun hashCode() : Int = left.hashCode() + element.hashCode()

    override fun minusKey(key : Key<*>) : CoroutineContext
    {
        // If this node's element has the key, the left part alone is the result.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when
        {
            // An unchanged left reuses this node; a left that became empty leaves just this
            // element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft , element)
        }
    }

    override fun plus(context : CoroutineContext) : CoroutineContext{
        return ContextHelpers.plusContexts(this , context)
    }

    override fun toString() : String
    {
        return "[" + fold("") { acc , element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
