/*
 * Stand-in for the Play Services push-token service (Instance ID; not served by Maven Central):
 * a token for this install and sender, the same on each call. The install's id is made once and
 * kept in this stand-in's own preferences.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * Builds the token locally and never throws, unlike Play Services, whose getToken fetches it
     * from Google's servers.
     */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).commit();
        }
        return id + ":" + authorizedEntity + ":" + scope;
    }
}
