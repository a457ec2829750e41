package fragments

/**
 * A screen on which RootActivity ignores the back button.
 */
interface NoBackFragment
