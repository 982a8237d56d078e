package unnamed

/** A place's menu, as MenuJson.parseSections reads it. */
data class Menu(@JvmField val source: String?, @JvmField val sections: List<MenuSection>)

data class MenuSection(
    @JvmField val name: String,
    @JvmField val note: String?,
    @JvmField val footer: String?,
    @JvmField val until: String?,
    @JvmField val items: List<MenuItem>,
)

data class MenuItem(
    @JvmField val name: String,
    @JvmField val desc: String?,
    @JvmField val extras: String?,
    @JvmField val price: String?,
    @JvmField val raw: Boolean,
)

/** A menu-index entry: the names of a place's menu items, and all of them joined by spaces. */
data class NameList(@JvmField val words: List<String>) {
    @JvmField
    val text: String = words.joinToString(" ")
}
