/*
 * Supplies the calling thread's own `ThreadLocalRandom` as the random source.
 */
package random

import config.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : RandomSource() {
    override fun createRandom(): Random = ThreadLocalRandom.current()
}
