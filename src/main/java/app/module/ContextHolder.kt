/*
 * Holds one Android Context and hands back that same reference.
 */
package app.module

import android.content.Context

class ContextHolder(private val context: Context) {
    fun getContext(): Context {
        return context
    }
}
