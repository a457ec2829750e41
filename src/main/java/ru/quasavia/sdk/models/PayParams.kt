/*
 * Holds payment options; saveCard stays null until a caller sets it.
 */
package ru.quasavia.sdk.models

data class PayParams (
    /**
     * Сохранить карту
     */
    var saveCard: Boolean? = null
)
