/*
 * Declares two Koin modules of singletons. The core module holds preferences, settings, the shared
 * view model, network and region helpers, page tracking and Cicerone navigation. The app module
 * holds the SDK configuration, the two API services, the SDK client and the data repository. Koin
 * resolves each get() by type when a singleton is first requested, so each module must be loaded
 * together with whichever one supplies the types its get() calls ask for.
 */
package app.di

import android.app.Application
import app.prefs.PreferencesStore
import app.text.RegionResolver
import billing.ConfigPelneRen
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.data.api.core.ApiClientBuilder
import client.boonbon.boonbonsdk.data.api.core.DefaultApiClientBuilder
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import client.boonbon.boonbonsdk.data.api.core.BuildConfigType
import com.github.terrakok.cicerone.Cicerone
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.SharedViewModel
import com.pelneren.faceyoga.data.api.core.Api
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.DataRepository
import repository.SettingsStore
import results.ResultDispatcher
import tracking.PageTracker
import ui.base.NetworkProvider
import ui.base.NetworkStatus

/**
 * The app's Koin definitions. The backends' address is a setting: the system property
 * faceyoga.server points both the content API and the SDK backend (under api/) at one host.
 */
object AppModules {
    /**
     * The property is read on every access, not cached. With none set, each URL falls back to its
     * built-in default.
     */
    private val server: String? get() = System.getProperty("faceyoga.server")
    val contentUrl: String get() = server ?: "https://backend.example/"
    /**
     * The property's value is appended as given. A host ending in "/" gives that host as
     * contentUrl and the host plus api/ as sdkUrl, so without the trailing slash the two parts run
     * together.
     */
    val sdkUrl: String get() = server?.let { it + "api/" } ?: "https://api.example/api/"

    fun getCoreModule(): Module = module {
        single { Preferences(androidApplication()) }
        // Binds the same Preferences instance under PreferencesStore, so both types resolve to one
        // object. SharedViewModel is exposed the same way as SdkBaseSharedViewModel.
        single<PreferencesStore> { get<Preferences>() }
        single { SettingsStore(get()) }
        single { SharedViewModel(androidContext()) }
        single<SdkBaseSharedViewModel> { get<SharedViewModel>() }
        single { NetworkStatus(androidContext()) }
        single { NetworkProvider(androidContext()) }
        single { RegionResolver(androidContext()) }
        single { PageTracker() }
        single { Cicerone.create(ResultDispatcher()) }
        // The router and the navigator holder both come from the one Cicerone singleton, so every
        // screen that gets either shares its navigation.
        single { get<Cicerone<ResultDispatcher>>().router }
        single { get<Cicerone<ResultDispatcher>>().getNavigatorHolder() }
    }

    fun getAppModule(): Module = module {
        single {
            // sdkUrl is read only once, when this singleton is first made. A later change to the
            // system property no longer reaches the SDK configuration.
            ConfigPelneRen(
                appID = 1,
                appName = "Face Yoga",
                api_token = "face_yoga_android",
                BASE_URL = sdkUrl,
                LICENSE_KEY_FROM_GOOGLE = "",
                buildConfigType = BuildConfigType("release", "1.0")
            )
        }
        single { DefaultApiClientBuilder().createService(get(), ApiSdk::class.java) }
        single { ApiClientBuilder(contentUrl).createService(get(), Api::class.java) }
        single { PelneRen(androidApplication(), get(), get(), get(), null, get()) }
        single { DataRepository(get<Application>(), get(), get(), get(), get(), get()) }
    }
}
