/*
 * Build type and version name that HeaderInterceptor writes into User-Agent.
 */
package client.boonbon.boonbonsdk.data.api.core

data class BuildConfigType(
    val buildType: String,
    val versionName: String
)
