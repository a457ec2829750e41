/*
 * Application class that installs MultiDex when the base context attaches, then in onCreate calls
 * the SafeDK hooks and starts Koin with the database, core and app modules.
 */
package com.pelneren.faceyoga

import android.content.Context
import androidx.multidex.MultiDex

import client.boonbon.boonbonsdk.AppSdk

import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

import database.DatabaseModule
import app.di.AppModules

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class App : AppSdk() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex needs the base context attached first, so it follows super.attachBaseContext.
        MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/pelneren/faceyoga/App;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        // Koin is started before the base class onCreate runs.
        startKoin {
            androidContext(this@App)
            androidLogger()
            // A second startKoin call in the process throws.
            modules(listOf(DatabaseModule.getModule(), AppModules.getCoreModule(), AppModules.getAppModule())
            )
        }
        super.onCreate()
    }
}
