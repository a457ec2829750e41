package com.pelneren.faceyoga.ui.start.newonboard0

import billing.AppIntent

sealed class NewOnboard0Intent : AppIntent {
    /** Sent once the part buttons are laid out, to draw a part chosen earlier. */
    object Init : NewOnboard0Intent()

    /** A tap on the part button whose tag is this category id. */
    data class SelectCategory(val id: Int) : NewOnboard0Intent()
}
