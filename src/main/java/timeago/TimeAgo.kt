package timeago

/**
 * Turns a past instant (epoch millis) into the English phrases the models localise: "just now",
 * "one minute ago", "N minutes ago", "one hour ago", "N hours ago", "N days ago", "N months ago".
 */
class TimeAgo {
    companion object {
        private const val MINUTE = 60_000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR

        fun Long.getTimeAgo(): String {
            val elapsed = System.currentTimeMillis() - this
            return when {
                // A future instant gives a negative elapsed time, so it reads "just now".
                elapsed < MINUTE -> "just now"
                elapsed < 2 * MINUTE -> "one minute ago"
                elapsed < HOUR -> "${elapsed / MINUTE} minutes ago"
                elapsed < 2 * HOUR -> "one hour ago"
                elapsed < 2 * DAY -> "${elapsed / HOUR} hours ago"
                // Below 60 days this counts days; after that 30-day months, so 75 days reads "2
                // months ago".
                elapsed < 60 * DAY -> "${elapsed / DAY} days ago"
                else -> "${elapsed / (30 * DAY)} months ago"
            }
        }
    }
}
