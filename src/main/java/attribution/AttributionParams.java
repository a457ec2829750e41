/*
 * Collects install referrers from the Play Store and Huawei App Gallery and adds them to outgoing
 * parameter maps until a stored flag marks them as sent. fetchReferrer either rebuilds both
 * reporters from storage or queries both stores on two threads. Each thread's listener saves any
 * referrer it receives through the forward and store methods. addParams then lets each non-null
 * reporter fill the map, so a reporter that fetchReferrer has not yet set adds nothing.
 */
package attribution;

import android.content.Context;
import android.util.Log;

import clients.HuaweiReferrerClient;
import clients.PlayStoreReferrerClient;
import params.ParamsProcessor;
import reporting.InstallReferrerReporter;
import storage.Storage;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class AttributionParams extends ParamsProcessor {

    public final Storage preferences;
    public final Context context;
    /**
     * Null until storePlayStoreReferrer or loadSenders sets it; addParams skips it while it is
     * null.
     */
    public InstallReferrerReporter playStoreSender;
    /**
     * Null until storeHuaweiReferrer or loadSenders sets it; addParams skips it while it is null.
     */
    public InstallReferrerReporter huaweiSender;

    public AttributionParams(final Context context, final Storage preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Static accessor that the anonymous runnables below use to reach the outer instance's
     * context.
     */
    public static Context getContext(final AttributionParams params) {
        return params.context;
    }

    /**
     * Lets the Huawei listener store the referrer on the outer instance, replacing huaweiSender
     * and saving it to storage.
     */
    public static void forwardHuaweiReferrer(
            final AttributionParams params,
            final String url,
            final long clickTime,
            final long installTime
    ) {
        params.storeHuaweiReferrer(url, clickTime, installTime);
    }

    public static void forwardPlayStoreReferrer(
            final AttributionParams params,
            final String url,
            final long clickTime,
            final long installTime
    ) {
        params.storePlayStoreReferrer(url, clickTime, installTime);
    }

    @Override
    public Map<String, String> addParams(final Map<String, String> map) {
        // Once the sent flag is true, the map is returned untouched, so referrers are added only
        // until that flag is recorded.
        if (this.isReferrerSent()) {
            return map;
        }

        if (this.playStoreSender != null) {
            this.playStoreSender.addParams(map);
        }

        if (this.huaweiSender != null) {
            this.huaweiSender.addParams(map);
        }

        return map;
    }

    /**
     * True when either store's referrer key is present, which makes fetchReferrer load from
     * storage instead of querying.
     */
    public final Boolean hasStoredReferrer() {
        return this.preferences.contains("tenjinGoogleInstallReferrer") || this.preferences.contains("tenjinHuaweiInstallReferrer");
    }

    public void fetchReferrer() {
        // A stored referrer from either store skips both queries, so a store with no saved
        // referrer is not asked again.
        if (this.hasStoredReferrer()) {
            loadSenders();
        } else {
            // One count per store query; each thread counts down when its query finishes
            final int workers = 2;
            final CountDownLatch latch = new CountDownLatch(workers);
            final Thread psThread = this.createPlayStoreReferrerThread(latch);
            psThread.start();
            final Thread hmsThread = this.createHuaweiReferrerThread(latch);
            hmsThread.start();

            try {
                // Joining waits for each run method to return, and the await then also waits for
                // countdowns from listeners that report after startConnection has returned. The
                // await has no timeout, so the caller blocks until both counts reach zero.
                psThread.join();
                hmsThread.join();
                latch.await();
            } catch (final Exception e) {
                final String msg = "Error retrieving referral data from play store, " + e.getMessage();
                Log.e("AttributionParams", msg);
            }
        }
    }

    /**
     * Builds the thread without starting it; the thread asks the Huawei client for the referrer
     * and counts down the latch on receipt, on unavailability or when the connection does not
     * start.
     */
    public final Thread createHuaweiReferrerThread(final CountDownLatch latch) {
        return new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        Log.d("AttributionParams", "Request Huawei App Gallery install referrer");
                        final HuaweiReferrerClient client = new HuaweiReferrerClient(AttributionParams.getContext(AttributionParams.this));
                        final Boolean started = client.startConnection(new HuaweiReferrerClient.HuaweiReferrerListener() {
                            @Override
                            public void onReferrerReceived(final String url, final long clickTime, final long installTime) {
                                Log.d("AttributionParams", "Retrieved referral from Huawei App Gallery - " + url);
                                AttributionParams.forwardHuaweiReferrer(AttributionParams.this, url, clickTime, installTime);
                                latch.countDown();
                            }

                            @Override
                            public void onReferrerUnavailable() {
                                latch.countDown();
                            }
                        });

                        // When startConnection reports false, the thread counts down itself so the
                        // latch can still reach zero.
                        if (!started) {
                            latch.countDown();
                        }
                    }
                }
        );
    }

    /**
     * Same pattern as the Huawei thread, using the Play Store client and forwardPlayStoreReferrer.
     */
    public final Thread createPlayStoreReferrerThread(final CountDownLatch latch) {
        return new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        Log.d("AttributionParams", "Request PlayStore install referrer");
                        final PlayStoreReferrerClient client = new PlayStoreReferrerClient(AttributionParams.getContext(AttributionParams.this));
                        final Boolean started = client.startConnection(new PlayStoreReferrerClient.PlayStoreReferrerListener() {
                            @Override
                            public void onReferrerUnavailable() {
                                Log.d("AttributionParams", "No play store referral");
                                latch.countDown();
                            }

                            @Override
                            public void onReferrerReceived(final String url, final long clickTime, final long installTime) {
                                Log.d("AttributionParams", "Retrieved referral from Play Store - " + url);
                                AttributionParams.forwardPlayStoreReferrer(AttributionParams.this, url, clickTime, installTime);
                                latch.countDown();
                            }
                        });

                        if (!started) {
                            latch.countDown();
                        }
                    }
                }
        );
    }

    public boolean isReferrerSent() {
        // Defaults to false when the flag was never written; nothing in this class writes it.
        return preferences.getBoolean("tenjinInstallReferrerSent", false);
    }

    /**
     * Replaces any earlier Huawei reporter and persists the new one through the reporter's save.
     */
    public final void storeHuaweiReferrer(final String url, final long clickTime, final long installTime) {
        this.huaweiSender = new InstallReferrerReporter(InstallReferrerReporter.Source.Huawei, url, clickTime, installTime);
        this.huaweiSender.save(this.preferences);
    }

    /**
     * Called when hasStoredReferrer finds a saved referrer, instead of querying the stores.
     */
    public final void loadSenders() {
        this.playStoreSender = InstallReferrerReporter.load(this.preferences, InstallReferrerReporter.Source.PlayStore);
        this.huaweiSender = InstallReferrerReporter.load(this.preferences, InstallReferrerReporter.Source.Huawei);
    }

    public final void storePlayStoreReferrer(final String url, final long clickTime, final long installTime) {
        this.playStoreSender = new InstallReferrerReporter(InstallReferrerReporter.Source.PlayStore, url, clickTime, installTime);
        this.playStoreSender.save(this.preferences);
    }
}
