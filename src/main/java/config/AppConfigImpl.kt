package config

import java.util.Random

/**
 * The base ExceptionSuppressor's config: one java.util.Random per thread.
 */
class AppConfigImpl : RandomSource() {
    private val randoms = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /**
     * initialValue always supplies a Random, so get() is never null.
     */
    override fun createRandom(): Random = randoms.get()!!
}
