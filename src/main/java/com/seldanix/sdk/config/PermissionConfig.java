/*
 * Describes a dialog asking for a phone permission, built from an action's data by the nested
 * fetcher. The fetcher reads a URL from the incoming bag, downloads that URL over HTTPS, parses
 * the body into a PropertyBag and copies each field out with a default. With no URL the fields
 * keep their Java defaults. With a failed download they take the lookup defaults instead.
 */
package com.seldanix.sdk.config;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.internal.log.Logger;
import com.seldanix.sdk.util.PropertyBag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class PermissionConfig extends ConfigAction {

    public String title;
    public String message;
    public String imageUrl;
    public boolean forced;
    public int version;
    public String iconUrl;
    public String linkUrl;
    public boolean disabled;

    @Override
    public final ActionType getType() {
        return ActionType.ASK_IMEI_PERMISSION;
    }

    /**
     * Stateless; parse builds a new config on every call.
     */
    public final static class ConfigFetcher extends ConfigSource {

        @Override
        public final ConfigAction parse(final PropertyBag data) {
            // The empty default means a missing key skips the download entirely.
            String url = data.getString(Constants.get(""), "");
            PermissionConfig cfg = new PermissionConfig();

            // Without a URL the returned config has null texts, false flags and version 0, unlike
            // the -1 version default used below.
            if (url != null && !url.isEmpty()) {
                // fetch never returns null; on any failure it returns an empty bag, so every
                // lookup below falls back to its default, e.g. version becomes -1 and title null.
                final PropertyBag payload = fetch(url);

                cfg.title = payload.getString(Constants.get(""), null);
                cfg.message = payload.getString(Constants.get(""), null);
                cfg.imageUrl = payload.getString(Constants.get(""), "");
                cfg.forced = payload.getBoolean(Constants.get(""), false);
                cfg.version = payload.getInt(Constants.get(""), -1);
                cfg.iconUrl = payload.getString(Constants.get(""), "");
                cfg.linkUrl = payload.getString(Constants.get(""), "");
                cfg.disabled = payload.getBoolean(Constants.get(""), false);
            }

            return cfg;
        }

        private static PropertyBag fetch(final String url) {
            HttpsURLConnection conn = null;
            PropertyBag payload = new PropertyBag();

            try {
                // A non-HTTPS URL makes this cast throw ClassCastException, which the generic
                // catch handles, leaving the bag empty.
                conn = (HttpsURLConnection) new URL(url).openConnection();
                conn.connect();

                BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder total = new StringBuilder();
                String line;

                while ((line = r.readLine()) != null) {
                    // readLine strips line terminators, so each one is put back as a newline
                    // before parsing.
                    total.append(line + "\n");
                }
                r.close();

                // The bag is replaced only after the whole body has been read, so an exception
                // anywhere earlier returns the empty bag.
                payload = PropertyBag.fromString(total.toString());
            } catch (MalformedURLException mue) {
            } catch (IOException ioe) {
                Logger.warn("", ioe);
            } catch (Exception ignore) {
                Logger.warn("", ignore);
            } finally {
                // The connection is closed on both success and failure, and an error while closing
                // is only printed.
                if (null != conn) {
                    try {
                        conn.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            return payload;
        }
    }
}
