package videomode

import billing.AppIntent

/**
 * Intents of the video-mode chooser (VideoFormatViewModel).
 */
sealed class VideoFormatIntent : AppIntent {
    /** Sent once the chosen mode is stored; the view model then opens the screen for it. */
    object ModeSelectedIntent : VideoFormatIntent()
}
