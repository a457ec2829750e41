// Stand-in for the Google Play Billing client (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import java.util.HashSet;
import java.util.Set;

/** The in-app message categories that showInAppMessages may show. */
public final class InAppMessageParams {
    private final Set<Integer> categories;

    private InAppMessageParams(Set<Integer> categories) {
        this.categories = categories;
    }

    Set<Integer> getCategories() {
        return categories;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final Set<Integer> categories = new HashSet<>();

        private Builder() {
        }

        public Builder addInAppMessageCategoryToShow(int categoryId) {
            categories.add(categoryId);
            return this;
        }

        public InAppMessageParams build() {
            return new InAppMessageParams(new HashSet<>(categories));
        }
    }

    public static final class InAppMessageCategoryId {
        public static final int UNKNOWN_IN_APP_MESSAGE_CATEGORY_ID = 0;
        public static final int TRANSACTIONAL = 2;

        private InAppMessageCategoryId() {
        }
    }
}
