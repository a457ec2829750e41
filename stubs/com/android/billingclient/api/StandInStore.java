// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in's store: a small catalogue of subscriptions with prices, and the purchases the user
 * holds. The app's code names no product ids (they come from its backend's paywall and registration
 * answers), so the catalogue is a weekly, a monthly and a yearly plan under the ids below; a query
 * for any other id finds nothing, as Play does for an unknown product.
 */
final class StandInStore {
    static final String SUBS = "subs";

    /** One catalogue entry. Periods are ISO 8601 durations; trial is "" when there is none. */
    static final class Item {
        final String productId;
        final long priceMicros;
        final String currency;
        final String period;
        final String trial;

        Item(String productId, long priceMicros, String currency, String period, String trial) {
            this.productId = productId;
            this.priceMicros = priceMicros;
            this.currency = currency;
            this.period = period;
            this.trial = trial;
        }

        String formattedPrice() {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setCurrency(Currency.getInstance(currency));
            return format.format(priceMicros / 1_000_000.0);
        }

        ProductDetails toProductDetails() {
            List<ProductDetails.SubscriptionOfferDetails> offers = Collections.singletonList(
                    new ProductDetails.SubscriptionOfferDetails("offer:" + productId + ":" + period));
            return new ProductDetails(productId, SUBS, null, offers);
        }

        SkuDetails toSkuDetails() {
            return new SkuDetails(productId, SUBS, formattedPrice(), priceMicros, currency, period, trial);
        }
    }

    static final List<Item> CATALOGUE = Collections.unmodifiableList(Arrays.asList(
            new Item("premium_weekly", 4_990_000L, "USD", "P1W", ""),
            new Item("premium_monthly", 9_990_000L, "USD", "P1M", ""),
            new Item("premium_yearly", 39_990_000L, "USD", "P1Y", "P3D")));

    /** Purchases the user holds, for the whole process, as a Play account outlives one client. */
    private static final List<Purchase> OWNED = new ArrayList<>();

    private StandInStore() {
    }

    static Item find(String productId, String productType) {
        if (!SUBS.equals(productType)) {
            return null;
        }
        for (Item item : CATALOGUE) {
            if (item.productId.equals(productId)) {
                return item;
            }
        }
        return null;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            if (purchase.getProductType().equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized boolean owns(String productId) {
        for (Purchase purchase : OWNED) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    static synchronized void add(Purchase purchase) {
        OWNED.add(purchase);
    }

    static synchronized Purchase byToken(String purchaseToken) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized boolean remove(String purchaseToken) {
        Purchase purchase = byToken(purchaseToken);
        return purchase != null && OWNED.remove(purchase);
    }
}
