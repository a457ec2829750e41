/*
 * Holds an id, a text and a mutable checked time; toString prints custom labels instead of the
 * property names.
 */
package app.timedtext

data class TimedText(
    val id: Int,
    var checkedTime: Long,
    val text: String
) {
    override fun toString(): String {
        return "Bother(id=$id, isCheckedTime=$checkedTime, text=$text)"
    }
}
