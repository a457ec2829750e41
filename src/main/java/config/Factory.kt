/*
 * Supplies the shared FirebaseRemoteConfig instance through InstanceHolder, and a helper that runs
 * a configuring block on a fresh settings builder to produce FirebaseRemoteConfigSettings.
 */
package config

import app.instance.InstanceHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Ignores its receiver and calls getInstance() again on every read.
 */
val InstanceHolder.defaultInstance: FirebaseRemoteConfig
  get() = FirebaseRemoteConfig.getInstance()

/**
 * Applies init to a new builder, then returns builder.build().
 */
fun buildConfig(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
