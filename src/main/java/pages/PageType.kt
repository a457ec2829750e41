package pages

/**
 * A screen whose time on screen PageTracker measures.
 */
class PageType(val name: String)
