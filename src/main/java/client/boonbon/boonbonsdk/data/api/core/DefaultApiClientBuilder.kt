/*
 * Concrete ApiClientBuilder that passes every argument through unchanged, so null arguments get
 * the same defaults.
 */
package client.boonbon.boonbonsdk.data.api.core

class DefaultApiClientBuilder(
    baseURL: String? = null,
    maxConnectionTimeoutSec: Long? = null,
    maxReadTimeoutSec: Long? = null,
    maxWriteTimeoutSec: Long? = null
) : ApiClientBuilder(baseURL, maxConnectionTimeoutSec, maxReadTimeoutSec, maxWriteTimeoutSec)
