/*
 * Declares an immutable, keyed set of elements, where a single element is itself a one-entry
 * context. Adding a context folds its elements into the left side one by one, so an element whose
 * key is already present replaces the old one, and any ContinuationInterceptor is kept at the
 * right end of the chain.
 */
package coroutinecontext

public interface CoroutineContext
{

    public operator fun <E : Element> get(key : Key<E>) : E?

    public fun <R> fold(initial : R , operation : (R, Element) -> R) : R

    public operator fun plus(context : CoroutineContext) : CoroutineContext
    {
        return ContextHelpers.plusContexts(this , context)
    }

    public fun minusKey(key : Key<*>) : CoroutineContext

    public interface Key<E : Element>

    public interface Element : CoroutineContext
    {

        public override

        operator fun <E : Element> get(key : Key<E>) : E?
        {
            @Suppress("UNCHECKED_CAST")
            return ElementHelpers.getElementIfKeyMatches(this , key)
        }

        public override fun <R> fold(initial : R , operation : (R, Element) -> R) : R = ElementHelpers.foldElement(this , initial , operation)

        public override fun minusKey(key : Key<*>) : CoroutineContext
        {
            return ElementHelpers.minusElementKey(this , key)
        }

        public val key : Key<*>

        object ElementHelpers
        {

            fun <E : Element> getElementIfKeyMatches(element : Element , key : Key<E>) : E?
            {
                // Keys are matched with equality; the cast to E is unchecked and relies on the
                // key's type parameter.
                if (element.key == key) return element as E
                return null
            }

            fun plusElement(element : Element , context : CoroutineContext) : CoroutineContext
            {
                return ContextHelpers.plusContexts(element , context)
            }

            fun <R> foldElement(element : Element , initial : R , operation : (R, Element) -> R) : R
            {
                return operation(initial , element)
            }

            fun minusElementKey(element : Element , key : Key<*>) : CoroutineContext
            {
                // Removing its own key yields the empty context; any other key leaves the element
                // unchanged.
                return if (element.key == key) EmptyCoroutineContext else element
            }
        }
    }

    object ContextHelpers
    {

        fun plusContexts(left : CoroutineContext , context : CoroutineContext) : CoroutineContext
        {
            // Adding the empty context returns the left side unchanged; otherwise each element on
            // the right is folded into the left, oldest first.
            return if (context === EmptyCoroutineContext) left else
            context.fold(left , PlusAccumulator)
        }

        // Adds an element to the accumulated context, keeping the interceptor (if any) last
        object PlusAccumulator : Function2<CoroutineContext , Element , CoroutineContext>
        {

            override fun invoke(acc : CoroutineContext , element : Element) : CoroutineContext
            {
                var result : CoroutineContext
                // Dropping any element with the same key first makes the new element replace it
                // rather than sit beside it.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) result = element
                else
                {
                    // The interceptor is pulled out and placed to the right of the new element, so
                    // get, which starts from the right, reaches it first. For example, [A, I] plus
                    // B gives removed [A, I], left A, and result [[A, B], I].
                    val interceptor =
                        removed[ContinuationInterceptor]
                    if (interceptor == null) result = CombinedContext(
                        removed ,
                        element
                    )
                    else
                    {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) result = CombinedContext(
                            element ,
                            interceptor
                        )
                        else result = CombinedContext(
                            CombinedContext(
                                left ,
                                element
                            ) ,
                            interceptor
                        )
                    }
                }
                return result
            }
        }
    }
}
