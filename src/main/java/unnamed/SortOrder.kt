package unnamed

/** The place list's order, kept under the "sort" preference. */
enum class SortOrder { NAME }

/** The what's-on list's order, kept under the "whatsOnOrder" preference. */
enum class WhatsOnOrder { SOONEST, NEAR }
