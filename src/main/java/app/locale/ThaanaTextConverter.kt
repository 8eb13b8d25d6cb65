package app.locale

/**
 * Turns text typed on a Latin keyboard into Thaana, key by key, by the Dhivehi phonetic keyboard
 * layout. Characters without a key in the layout (Thaana already, digits, spaces) stay as they are,
 * so converting converted text again changes nothing.
 */
class ThaanaTextConverter {

    /**
     * Each character is looked up on its own, so the output is always as long as the input. An
     * empty string gives an empty string.
     */
    fun convert(text: String): String {
        val converted = StringBuilder(text.length)
        for (c in text) {
            converted.append(KEYS[c] ?: c)
        }
        return converted.toString()
    }

    companion object {
        /**
         * Only Latin letters and three punctuation marks have keys. An upper case key maps to a
         * character of its own, not to its lower case key's character.
         */
        private val KEYS = mapOf(
            'q' to '\u07B0', 'w' to '\u0787', 'e' to '\u07AC', 'r' to '\u0783', 't' to '\u078C',
            'y' to '\u0794', 'u' to '\u07AA', 'i' to '\u07A8', 'o' to '\u07AE', 'p' to '\u0795',
            'a' to '\u07A6', 's' to '\u0790', 'd' to '\u078B', 'f' to '\u078A', 'g' to '\u078E',
            'h' to '\u0780', 'j' to '\u0796', 'k' to '\u0786', 'l' to '\u078D',
            'z' to '\u0792', 'x' to '\u00D7', 'c' to '\u0797', 'v' to '\u0788', 'b' to '\u0784',
            'n' to '\u0782', 'm' to '\u0789',
            'Q' to '\u07A4', 'W' to '\u07A2', 'E' to '\u07AD', 'R' to '\u079C', 'T' to '\u0793',
            'Y' to '\u07A0', 'U' to '\u07AB', 'I' to '\u07A9', 'O' to '\u07AF', 'P' to '\u00F7',
            'A' to '\u07A7', 'S' to '\u0781', 'D' to '\u0791', 'F' to '\uFDF2', 'G' to '\u07A3',
            'H' to '\u0799', 'J' to '\u079B', 'K' to '\u079A', 'L' to '\u0785',
            'Z' to '\u07A1', 'X' to '\u0798', 'C' to '\u079D', 'V' to '\u07A5', 'B' to '\u079E',
            'N' to '\u078F', 'M' to '\u079F',
            ',' to '\u060C', ';' to '\u061B', '?' to '\u061F'
        )
    }
}
