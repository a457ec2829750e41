package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.mediapipe.solutioncore.CameraInput;
import com.google.mediapipe.solutions.facemesh.FaceMesh;
import com.google.mediapipe.solutions.facemesh.FaceMeshOptions;
import com.google.mediapipe.solutions.facemesh.FaceMeshResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stand-ins in stubs/ answer as their headers say: unpaid billing, defaults-only remote config, no faces. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class StandInsTest {
    private final List<BillingResult> updates = new ArrayList<>();
    private final List<List<Purchase>> updatedPurchases = new ArrayList<>();

    @After
    public void resetBilling() {
        BillingClient.testPurchaseOutcome = BillingClient.BillingResponseCode.USER_CANCELED;
        BillingClient.clearTestPurchases();
    }

    private BillingClient connectedClient() {
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> {
                    updates.add(result);
                    updatedPurchases.add(purchases);
                })
                .build();
        AtomicReference<BillingResult> setup = new AtomicReference<>();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                setup.set(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        assertNotNull("setup answers before startConnection returns", setup.get());
        assertEquals(BillingClient.BillingResponseCode.OK, setup.get().getResponseCode());
        assertTrue(client.isReady());
        return client;
    }

    private static QueryProductDetailsParams subs(String... ids) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("subs").build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    private ProductDetails monthly(BillingClient client) {
        AtomicReference<List<ProductDetails>> found = new AtomicReference<>();
        client.queryProductDetailsAsync(subs("premium_monthly", "no_such_product"), (result, list) -> found.set(list));
        assertEquals(1, found.get().size());
        return found.get().get(0);
    }

    private BillingResult buy(BillingClient client, ProductDetails details) {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()))
                .build();
        BillingResult launched = client.launchBillingFlow(activity, params);
        shadowOf(Looper.getMainLooper()).idle();
        return launched;
    }

    @Test
    public void billingListsTheCatalogueAndSellsNothing() {
        BillingClient client = connectedClient();
        ProductDetails details = monthly(client);
        assertEquals("premium_monthly", details.getProductId());
        assertNull(details.getOneTimePurchaseOfferDetails());

        AtomicReference<List<SkuDetails>> skus = new AtomicReference<>();
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList("premium_yearly", "premium_weekly")).setType("subs").build(),
                (result, list) -> skus.set(list));
        assertEquals(2, skus.get().size());
        assertEquals("P1Y", skus.get().get(0).getSubscriptionPeriod());
        assertEquals("P3D", skus.get().get(0).getFreeTrialPeriod());
        assertEquals("$4.99", skus.get().get(1).getPrice());
        assertEquals(4_990_000L, skus.get().get(1).getPriceAmountMicros());

        AtomicReference<List<Purchase>> owned = new AtomicReference<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                (result, list) -> owned.set(list));
        assertTrue(owned.get().isEmpty());

        assertEquals(BillingClient.BillingResponseCode.OK, buy(client, details).getResponseCode());
        assertEquals(1, updates.size());
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, updates.get(0).getResponseCode());
        assertNull(updatedPurchases.get(0));
    }

    @Test
    public void testSwitchMakesAPurchaseThatIsHeldAndAcknowledged() {
        BillingClient.testPurchaseOutcome = BillingClient.BillingResponseCode.OK;
        BillingClient client = connectedClient();
        buy(client, monthly(client));
        assertEquals(BillingClient.BillingResponseCode.OK, updates.get(0).getResponseCode());
        Purchase purchase = updatedPurchases.get(0).get(0);
        assertEquals(Collections.singletonList("premium_monthly"), purchase.getProducts());
        assertEquals(Purchase.PurchaseState.PURCHASED, purchase.getPurchaseState());
        assertFalse(purchase.isAcknowledged());

        AtomicReference<BillingResult> ack = new AtomicReference<>();
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build(), ack::set);
        assertEquals(BillingClient.BillingResponseCode.OK, ack.get().getResponseCode());
        assertTrue(purchase.isAcknowledged());

        AtomicReference<List<Purchase>> owned = new AtomicReference<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                (result, list) -> owned.set(list));
        assertEquals(1, owned.get().size());
    }

    @Test
    public void remoteConfigFetchCompletesWithDefaults() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Task<Boolean> fetch = config.fetchAndActivate();
        assertTrue(fetch.isComplete());
        assertTrue(fetch.isSuccessful());
        assertEquals(0L, config.getLong("paid_var"));
        config.setDefaultsAsync(Collections.singletonMap("paid_var", (Object) 2L));
        assertEquals(2L, config.getLong("paid_var"));
        config.setDefaultsAsync(Collections.emptyMap());
    }

    @Test
    public void cameraGivesAPictureAndFaceMeshFindsNoFace() {
        CameraInput camera = new CameraInput(Robolectric.buildActivity(Activity.class).get());
        assertNull(camera.captureFrame());
        camera.start(CameraInput.CameraFacing.FRONT, 48, 64);
        Bitmap frame = camera.captureFrame();
        assertEquals(48, frame.getWidth());
        assertEquals(64, frame.getHeight());

        AtomicReference<FaceMeshResult> result = new AtomicReference<>();
        FaceMesh faceMesh = new FaceMesh(RuntimeEnvironment.getApplication(), FaceMeshOptions.builder().build());
        faceMesh.setResultListener(result::set);
        faceMesh.send(frame);
        assertTrue(result.get().multiFaceLandmarks().isEmpty());
        assertEquals(frame, result.get().inputBitmap());
    }
}
