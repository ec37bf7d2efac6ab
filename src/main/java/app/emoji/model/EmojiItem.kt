/*
 * Every property is read-only, and each alias is computed from one stored value on every read. As
 * a result, id and emojiImage always agree, as do the four MAIN_ID names and the two NAME names.
 */
package app.emoji.model

/**
 * One SUB_CATEGERY row offered as a mood to pick, from columns 0 to 4. Callers name the same
 * columns several ways: id and emojiImage are EMOJI_POSITION (an ALL_EMOJI id); color, category,
 * emojiColor and notes are MAIN_ID; emojiName and label are NAME; position is ITEM_POSITION.
 */
class EmojiItem(
    rowId: Int?,
    val mainId: String?,
    val emojiPosition: String?,
    val name: String?,
    val itemPosition: String?
) {
    val id: String? get() = emojiPosition
    val emojiImage: String? get() = emojiPosition
    val color: String? get() = mainId
    val category: String? get() = mainId
    val emojiColor: String? get() = mainId
    val notes: String? get() = mainId
    val emojiName: String? get() = name
    val label: String? get() = name
    val position: String? get() = itemPosition
}
