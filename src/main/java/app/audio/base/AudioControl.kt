package app.audio.base

/**
 * Marks a screen that plays the background music of BackgroundAudioFragment.
 */
interface AudioControl
