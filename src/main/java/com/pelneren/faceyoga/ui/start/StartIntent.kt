/*
 * The single intent the launch screen sends once initialization ends, asking where to route.
 */
package com.pelneren.faceyoga.ui.start

import billing.AppIntent

sealed class StartIntent : AppIntent {
    data object PreloadDataIntent : StartIntent()
}
