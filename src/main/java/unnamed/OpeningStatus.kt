package unnamed

/** How a place stands at a moment: open, closing soon, shut, or hours unknown. */
enum class OpenStatus { OPEN, SOON, SHUT, UNKNOWN }

/** A place's status with the line shown for it (e.g. "Open until 10 PM"); every caller passes 3 as flags. */
class OpeningStatus(val status: OpenStatus, val text: String, val flags: Int)
