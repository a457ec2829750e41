/*
 * Holds two stored composable lambdas for searching banks, one showing a localized label and one
 * showing a search icon, so callers can pass them wherever a composable slot is expected.
 */
package ru.quasavia.sdk.ui.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.quasavia.sdk.R

/**
 * The string resource is resolved during composition, so the label follows the current locale.
 */
internal val searchBankText: @Composable () -> Unit = {
    Text( text = stringResource(R.string.cpsdk_text_sbp_search_bank) )
}

/**
 * Padding comes before size, so the glyph is drawn at 24dp while the icon takes 54dp overall (15 +
 * 24 + 15).
 */
internal val searchBankIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier
            .padding( 15.dp )
            .size( 24.dp ),
        imageVector = ImageVector.vectorResource(R.drawable.cpsdk_ic_search_bank),
        contentDescription = "",
    )
}
