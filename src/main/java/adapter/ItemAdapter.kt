package adapter

/**
 * Supplies the tags a tag text view shows before its text: one tag text for each item.
 */
abstract class ItemAdapter<T>(val data: List<T>) {
    abstract fun getTagText(item: T): String
}
