/*
 * Checks how contexts of keyed elements combine. Adding the empty context returns the element
 * itself, and a pair looks up by key, folds in insertion order and equals the reverse sum.
 * minusKey shrinks a pair to one element, then to empty.
 */
package coroutinecontext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {

    private class Named(private val name: String, key: CoroutineContext.Key<*>) : AbstractElement(key) {
        override fun toString() = name
    }

    private object KeyA : CoroutineContext.Key<Named>
    private object KeyB : CoroutineContext.Key<Named>

    private val a = Named("A", KeyA)
    private val b = Named("B", KeyB)

    @Test
    fun plusCombinesAndReplacesOnSharedKey() {
        assertSame(a, a + EmptyCoroutineContext)
        assertSame(a, EmptyCoroutineContext + a)

        val ab = a + b
        assertSame(b, ab[KeyB])
        assertEquals(listOf("A", "B"), ab.fold(listOf<String>()) { acc, element -> acc + element.toString() })
        assertEquals(b + a, ab)

        val a2 = Named("A2", KeyA)
        val replaced = ab + a2
        assertSame(a2, replaced[KeyA])
        /**
         * A2 replaces A under the shared key and is placed last, so B now prints first.
         */
        assertEquals("[B, A2]", replaced.toString())
    }

    @Test
    fun minusKeyCollapsesToTheElementThenToEmpty() {
        val ab = a + b
        assertSame(a, ab.minusKey(KeyB))
        assertSame(b, ab.minusKey(KeyA))
        // A key the pair does not hold gives back the very same instance.
        assertSame(ab, ab.minusKey(object : CoroutineContext.Key<Named> {}))
        assertSame(EmptyCoroutineContext, ab.minusKey(KeyA).minusKey(KeyB))
    }
}
