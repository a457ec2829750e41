/*
 * Checks app start against the test server. restartApp stops the global Koin and calls
 * App.onCreate again, as a new process would. One test installs a Play Store whose install
 * referrer service is an in-process stub, checks that the Koin graph resolves its main types, and
 * checks that StartActivity sends the referrer to customer/referrer. The other counts register and
 * visit requests across two starts.
 */
package com.pelneren.faceyoga.start

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import app.prefs.PreferencesStore
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.pelneren.faceyoga.App
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.data.SharedViewModel
import com.pelneren.faceyoga.data.api.core.Api
import com.pelneren.faceyoga.koin
import com.pelneren.faceyoga.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import repository.DataRepository
import results.ResultDispatcher

class AppStartTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Android starting the app process again: App.onCreate on a fresh Koin. */
    private fun restartApp() {
        // onCreate then builds its graph on an empty global Koin instead of the one already
        // running.
        stopKoin()
        app.onCreate()
    }

    /** A Play Store that answers the install referrer service with the given referrer. */
    private fun installPlayStore(referrer: String) {
        val vending = "com.android.vending"
        // Registers the store package with the shadow package manager, so the service's owning
        // package exists.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = vending
            @Suppress("DEPRECATION")
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = vending }
        })
        val component = ComponentName(vending, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component)
        // Resolving the bind intent then finds the referrer service in the store package.
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = vending; name = component.className }
        })
        val service = object : IGetInstallReferrerService.Stub() {
            // The stub answers the referrer request with a Bundle whose install_referrer key holds
            // the given text.
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        }
        // Binding to this intent then connects to the stub in this process instead of a real
        // service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service)
    }

    private fun startScreen() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @Test
    fun appBuildsItsGraphAndSendsTheInstallReferrer() {
        installPlayStore("utm_source=ad_campaign_7")
        restartApp()

        listOf(PelneRen::class, SdkBaseSharedViewModel::class, SharedViewModel::class, DataRepository::class,
            ApiSdk::class, Api::class, ResultDispatcher::class, PreferencesStore::class)
            .forEach { assertNotNull(org.koin.core.context.GlobalContext.get().get<Any>(it)) }
        startScreen()
        // Passes once a recorded customer/referrer body contains exactly this JSON text.
        waitUntil { """{"referrer":"utm_source=ad_campaign_7"}""" in server.received("customer/referrer") }
    }

    @Test
    fun aFirstStartRegistersAndALaterStartRefreshesTheEntitlements() {
        // A device whose model name is not ASCII still reaches the backend.
        ShadowBuild.setModel("Редми 9")
        // The counts are taken before starting, so requests sent earlier do not skew the
        // comparisons.
        val registered = server.received("customer/register").size
        val visits = server.received("customer/visit").size
        // Each start ends its entitlements request with a visit.
        startScreen()
        waitUntil { server.received("customer/visit").size == visits + 1 }
        // The first start sent exactly one registration.
        assertEquals(registered + 1, server.received("customer/register").size)

        restartApp()
        startScreen()
        waitUntil { server.received("customer/visit").size == visits + 2 }
        // After the restart the visit count grows again, but no further registration is sent.
        assertEquals(registered + 1, server.received("customer/register").size)
    }
}
