/*
 * Unlike EmojiItem, the four column values are var, so an edited mood can be changed in place,
 * while the row ID stays private and fixed. The no-argument and four-argument constructors leave
 * the row ID null, so getId() on those records gives deleteSubCategory nothing to match.
 */
package app.emoji.model

/**
 * One SUB_CATEGERY row (a mood the user can edit): ID, MAIN_ID (mood colour "1".."6"),
 * EMOJI_POSITION (an ALL_EMOJI id), NAME and ITEM_POSITION. color is MAIN_ID, category is
 * EMOJI_POSITION, position is ITEM_POSITION. Java's getId() is the row ID that
 * deleteSubCategory matches; Kotlin's id is the ALL_EMOJI id, as on EmojiItem.
 */
class EmojiRecord(
    private val rowId: Int?,
    var mainId: String?,
    var emojiPosition: String?,
    var name: String?,
    var itemPosition: String?
) {
    constructor() : this(null, null, null, null, null)

    constructor(mainId: String?, emojiPosition: String?, name: String?, itemPosition: String?) :
            this(null, mainId, emojiPosition, name, itemPosition)

    fun getId(): Int? = rowId

    val id: String?
        @JvmName("getEmojiId") get() = emojiPosition
    val color: String? get() = mainId
    val category: String? get() = emojiPosition
    val position: String? get() = itemPosition
}
