/*
 * Adds the SDK version and a persistent installation id to each parameter map, creating and
 * storing the id on first use and moving any id found under the old key.
 */
package attribution;

import params.ParamsProcessor;
import storage.Storage;

import config.SdkConfig;

import java.util.Map;
import java.util.UUID;

public class InstallationParams extends ParamsProcessor {

    public final Storage preferences;

    public InstallationParams(final Storage preferences) {
        this.preferences = preferences;
    }

    @Override
    public Map<String, String> addParams(final Map<String, String> params) {
        // Both values are put on every call, overwriting earlier entries under the same keys.
        params.put("sdk_version", getSdkVersion());
        params.put("analytics_installation_id", getInstallationId());
        return params;
    }

    public String getInstallationId() {
        final String key = "analyticsInstallationId";
        String uuid;
        // Migrate the id stored under the old key
        if (preferences.contains("tenjinReferenceId")) {
            uuid = preferences.readString("tenjinReferenceId", null);
            // Removing the old key after copying means the migration runs only once; later calls
            // read the new key.
            preferences.remove("tenjinReferenceId");
            preferences.putString("analyticsInstallationId", uuid);
        } else {
            uuid = preferences.readString("analyticsInstallationId", null);
        }

        // Covers a first run and an old key that held null; the new id is stored, so later calls
        // return the same value.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.putString(key, uuid);
        }

        return uuid;
    }

    public String getSdkVersion() {
        final String extra = SdkConfig.versionSuffix;
        // With suffix "beta" the result is "8.8008.88-beta"; a null or empty suffix gives the bare
        // version.
        if (extra != null && !extra.isEmpty()) {
            return String.format("%s-%s", "8.8008.88", SdkConfig.versionSuffix);
        }
        return "8.8008.88";
    }
}
