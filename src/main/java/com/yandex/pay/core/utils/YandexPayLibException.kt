/*
 * Internal exception without message or cause; its companion object is empty.
 */
package com.yandex.pay.core.utils

internal class YandexPayLibException : Exception() {
    companion object
}
