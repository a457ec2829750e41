package com.pelneren.faceyoga.ui.screens.home

import billing.AppIntent

sealed class HomeIntent : AppIntent {
    /**
     * A tapped day or plan on home: the program id (-1000 for the everyday entry) and its position
     * in the list it was tapped in.
     */
    class OpenProgram(private val id: Int, private val index: Int) : HomeIntent() {
        /** The program id; the view model compares it with -1000, the everyday entry. */
        fun programId() = id

        fun actionIsPro() = index
    }
}
